/*
 * Gives OverlayStyle for true and DefaultStyle for false, turning EditModeMapper's flag into the
 * home screen's style.
 */
package app.home;

import io.reactivex.functions.Function;

public final class ScreenStateMapper<T, R> implements Function<Boolean, ScreenStyle> {
    @Override
    public final ScreenStyle apply(Boolean it) {
        return it ? ScreenStyle.OverlayStyle.INSTANCE : ScreenStyle.DefaultStyle.INSTANCE;
    }

    public static final ScreenStateMapper INSTANCE = new ScreenStateMapper<>();
}
