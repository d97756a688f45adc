/*
 * Maps each fan key-code list to true when it has at least one element and to false when it is
 * empty.
 */
package app.aircon;
import io.reactivex.functions.Function;

import java.util.List;

public final class FanListNotEmptyMapper<T, R> implements Function {
    public static final FanListNotEmptyMapper INSTANCE = new FanListNotEmptyMapper<>();

    @Override
    public Object apply(Object var1) {
        return !((List) var1).isEmpty();
    }
}
