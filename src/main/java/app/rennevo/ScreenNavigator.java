/*
 * Turns a Screen value into a navigation step in the batch operation activity: FinishScreen
 * finishes the activity, and each other known screen replaces the content area with a fresh
 * fragment. The activity is held weakly, so once it has been collected every request does nothing.
 * Screens are matched by subclass rather than by identity, so any instance of a subclass leads to
 * the same destination. BatchOperationState.currentScreen holds a value of this Screen type and
 * starts at FinishScreen.
 */
package app.rennevo;

import android.app.Activity;
import android.transition.Fade;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.batchoperation.BatchOperationActivity;
import jp.co.norrinex.remotecontroller.screen.batchoperation.detail.BatchOperationDetailFragment;
import jp.co.norrinex.remotecontroller.screen.batchoperation.detail.aircon.BatchOperationDetailAirconFragment;
import jp.co.norrinex.remotecontroller.screen.batchoperation.edit.BatchOperationEditFragment;

import lighting.LightingOperationFragment;
import app.tvoperation.BatchOperationDetailFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenNavigator {
    /**
     * Weak, so the navigator does not keep a finished activity alive; every use checks the result
     * of get() for null.
     */
    public final WeakReference<BatchOperationActivity> activityRef;

    /**
     * Anything other than a BatchOperationActivity is rejected with IllegalArgumentException, so
     * the weak reference can be typed to that class.
     */
    public ScreenNavigator(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!(activity instanceof BatchOperationActivity)) {
            throw new IllegalArgumentException("need activity class must to be BatchOperationActivity");
        }
        this.activityRef = new WeakReference<>((BatchOperationActivity) activity);
    }

    /**
     * A null screen, or a Screen subclass not listed here, fails every instanceof test and nothing
     * happens. Each call builds a new fragment, so navigating twice to the same screen swaps in a
     * fresh fragment with none of the earlier view state.
     */
    public final void navigate(Screen screen) {
        if (screen instanceof Screen.FinishScreen) {
            BatchOperationActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        } else if (screen instanceof Screen.EditScreen) {
            showFragment(new BatchOperationEditFragment());
        } else if (screen instanceof Screen.DetailScreen) {
            showFragment(new BatchOperationDetailFragment());
        } else if (screen instanceof Screen.AirconDetailScreen) {
            showFragment(new BatchOperationDetailAirconFragment());
        } else if (screen instanceof Screen.OptionScreen) {
            showFragment(new BatchOperationDetailFragment2());
        } else if (screen instanceof Screen.HelpScreen) {
            showFragment(new LightingOperationFragment());
        }
    }

    /**
     * Fade transitions are set for both entry and exit, then the fragment replaces whatever sits
     * in batch_operation_area. The transaction is not added to the back stack, so Back does not
     * return to the previous fragment.
     */
    public final void showFragment(Fragment fragment) {
        BatchOperationActivity activity = this.activityRef.get();
        if (activity != null) {
            fragment.setEnterTransition(new Fade());
            fragment.setExitTransition(new Fade());
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.batch_operation_area, fragment, null);
            // commit is scheduled rather than run at once, and it throws IllegalStateException if
            // the activity has already saved its state.
            transaction.commit();
        }
    }

    /**
     * Closed set of navigation targets; no subclass carries data, so the class alone picks the
     * destination.
     */
    public abstract static class Screen {

        /**
         * The shared screens under their own class names, so that Kotlin callers can name a screen
         * as a value (ScreenNavigator.Screen.DetailScreen), as they would a Kotlin object.
         */
        public static final DetailScreen DetailScreen = new DetailScreen();
        /**
         * These shared values are different objects from each subclass's own instance field;
         * navigate treats them alike because it tests the class, not identity.
         */
        public static final AirconDetailScreen AirconDetailScreen = new AirconDetailScreen();
        public static final OptionScreen OptionScreen = new OptionScreen();
        public static final HelpScreen HelpScreen = new HelpScreen();

        public static final class FinishScreen extends Screen {
            public static final FinishScreen instance = new FinishScreen();
            /**
             * INSTANCE points to the same object as instance, the field name Kotlin uses for an
             * object.
             */
            public static final FinishScreen INSTANCE = instance;

            public FinishScreen() {
            }
        }

        /**
         * EditScreen and FinishScreen have no shared field on Screen, so callers reach them
         * through their own instance fields.
         */
        public static final class EditScreen extends Screen {
            public static final EditScreen instance = new EditScreen();

            public EditScreen() {
            }
        }

        public static final class DetailScreen extends Screen {
            public static final DetailScreen instance = new DetailScreen();

            public DetailScreen() {
            }
        }

        public static final class AirconDetailScreen extends Screen {
            public static final AirconDetailScreen instance = new AirconDetailScreen();

            public AirconDetailScreen() {
            }
        }

        public static final class OptionScreen extends Screen {
            public static final OptionScreen instance = new OptionScreen();

            public OptionScreen() {
            }
        }

        public static final class HelpScreen extends Screen {
            public static final HelpScreen instance = new HelpScreen();

            public HelpScreen() {
            }
        }

        public Screen() {
        }
    }
}
