/*
 * Turns a (tab, edit flag) pair into true only when the tab is the remote-controller tab and edit
 * mode is on; for example, (ScheduleTab, true) gives false.
 */
package app.home;

import app.home.PlaceRootNavigator.PlaceTab;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class EditModeMapper<T, R> implements Function<Pair<PlaceTab, Boolean>, Boolean> {
    @Override
    public final Boolean apply(Pair<PlaceTab, Boolean> it) {
        PlaceTab screen = (PlaceTab) it.component1();
        Boolean isEditMode = (Boolean) it.component2();
        return screen == PlaceTab.RemoteControllerTab.instance && isEditMode;
    }

    public static final EditModeMapper INSTANCE = new EditModeMapper<>();
}
