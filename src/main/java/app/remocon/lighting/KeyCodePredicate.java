package app.remocon.lighting;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

public final class KeyCodePredicate<T, R> implements f6.o_2 {
    public KeyCodePredicate(AVKeyCode keyCode) {
        this.keyCode = keyCode;
    }

    public final AVKeyCode keyCode;

    /**
     * An empty list gives false, so the key counts as not yet learned.
     */
    @Override
    public Object f(Object o) {
        List availableCodes = (List) o;
        w.f_2.f(availableCodes, "it");
        return availableCodes.contains(keyCode);
    }
}
