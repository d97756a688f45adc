package app.aircon;

import java.util.List;

/**
 * True when at least one swing key code is available; feeds hasSwingCodes.
 */
public final class SwingListNotEmptyMapper<T, R> implements f6.o_2 {
    public static final SwingListNotEmptyMapper INSTANCE = new SwingListNotEmptyMapper<>();

    @Override
    public Object f(Object it) {
        return !((List) it).isEmpty();
    }
}
