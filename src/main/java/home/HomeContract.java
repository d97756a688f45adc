package home;

/**
 * Commands from HomeViewModel.commandSubject that PlaceRootActivity hands to
 * PlaceRootNavigator.transition. (The screens of the home are PlaceRootNavigator.PlaceTab.)
 */
public final class HomeContract {
    private HomeContract() {
    }

    public abstract static class Command {
        /** Also the base of PlaceRootNavigator.NavAction, which travels through the same subject. */
        protected Command() {
        }

        /**
         * Up pressed at a tab's root, where the action-bar button is the menu button: opens the
         * menu.
         */
        public static final class Home extends Command {
            public static final Home INSTANCE = new Home();

            private Home() {
            }
        }

        /** Sets the home's edit mode (HomeViewModel.setEditMode). */
        public static final class SetEditMode extends Command {
            public final boolean isEditMode;

            public SetEditMode(boolean isEditMode) {
                this.isEditMode = isEditMode;
            }
        }
    }
}
