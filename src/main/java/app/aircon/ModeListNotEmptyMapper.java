package app.aircon;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Maps each mode key-code list to true when it has at least one element and to false when it is
 * empty.
 */
public final class ModeListNotEmptyMapper<T, R> implements Function {
    public static final ModeListNotEmptyMapper INSTANCE = new ModeListNotEmptyMapper<>();

    @Override
    public Object apply(Object it) {
        return !((List) it).isEmpty();
    }
}
