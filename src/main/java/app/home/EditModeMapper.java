package app.home;

import home.HomeContract.ScreenType;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * True only on the Edit screen with edit mode on; a null flag would fail on unboxing.
 */
public final class EditModeMapper<T, R> implements Function<Pair<ScreenType, Boolean>, Boolean> {
    @Override
    public final Boolean apply(Pair<ScreenType, Boolean> it) {
        ScreenType screen = (ScreenType) it.component1();
        Boolean isEditMode = (Boolean) it.component2();
        return screen == ScreenType.Edit.INSTANCE && isEditMode;
    }

    public static final EditModeMapper INSTANCE = new EditModeMapper<>();
}
