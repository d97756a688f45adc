/*
 * Maps each swing key-code list to true when it has at least one element and to false when it is
 * empty.
 */
package app.aircon;
import io.reactivex.functions.Function;

import java.util.List;

public final class SwingListNotEmptyMapper<T, R> implements Function {
    public static final SwingListNotEmptyMapper INSTANCE = new SwingListNotEmptyMapper<>();

    @Override
    public Object apply(Object it) {
        return !((List) it).isEmpty();
    }
}
