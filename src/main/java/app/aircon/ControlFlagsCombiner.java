/*
 * Combines the latest fan, swing and mode key-code lists into one Boolean that is true when at
 * least one list is non-empty; for example, empty, empty and one mode code give true.
 */
package app.aircon;
import io.reactivex.functions.Function3;

import java.util.List;

/**
 * {@link HomeViewModel#hasAnyCodes} で利用されている Combiner.
 */
public final class ControlFlagsCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 fans, T2 swings, T3 modes) {
        return (R) Boolean.valueOf(!((List) fans).isEmpty() || !((List) swings).isEmpty() || !((List) modes).isEmpty());
    }
}
