/*
 * Maps each full key-code list to true when it contains ACKeyCode.TEMP_MINUS, giving the flag
 * behind canTempMinus; an empty list gives false.
 */
package app.aircon;
import io.reactivex.functions.Function;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

public final class TempMinusPresentMapper<T, R> implements Function {
    public static final TempMinusPresentMapper INSTANCE = new TempMinusPresentMapper<>();

    @Override
    public Object apply(Object it) {
        return ((List) it).contains(ACKeyCode.TEMP_MINUS);
    }
}
