/*
 * Maps the list of available key codes to whether it contains the given key. SendKeyCodeAction
 * then turns that answer into a key event or a navigation to learning.
 */
package app.remocon.lighting;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

public final class KeyCodePredicate<T, R> implements Function {
    public KeyCodePredicate(AVKeyCode keyCode) {
        this.keyCode = keyCode;
    }

    public final AVKeyCode keyCode;

    @Override
    public Object apply(Object o) {
        List availableCodes = (List) o;
        Intrinsics.checkNotNullParameter(availableCodes, "it");
        return availableCodes.contains(keyCode);
    }
}
