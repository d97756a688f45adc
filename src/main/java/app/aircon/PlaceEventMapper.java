/*
 * Key selector for distinctUntilChanged: takes a Pair and returns its first element, the
 * PlaceStatus, so a change in the second element alone does not count as new.
 */
package app.aircon;
import io.reactivex.functions.Function;
import kotlin.Pair;

import place.PlaceStatus;

public final class PlaceEventMapper<T, R> implements Function {
    public static final PlaceEventMapper INSTANCE = new PlaceEventMapper<>();

    @Override
    public Object apply(Object v) {
        Pair values = (Pair) v;
        return (PlaceStatus) values.getFirst();
    }
}
