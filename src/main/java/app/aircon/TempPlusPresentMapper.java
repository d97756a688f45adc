/*
 * Maps each full key-code list to true when it contains ACKeyCode.TEMP_PLUS, giving the flag
 * behind canTempPlus; an empty list gives false.
 */
package app.aircon;
import io.reactivex.functions.Function;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

public final class TempPlusPresentMapper<T, R> implements Function {
    public static final TempPlusPresentMapper INSTANCE = new TempPlusPresentMapper<>();

    @Override
    public Object apply(Object it) {
        return ((List) it).contains(ACKeyCode.TEMP_PLUS);
    }
}
