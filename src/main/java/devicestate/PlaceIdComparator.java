/*
 * Equality test for distinctUntilChanged that treats two place selections as equal when their
 * place IDs compare equal with ==, so a selection passes only when the selected place changes.
 */
package devicestate;

import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

import place.PlaceStatus;

public final class PlaceIdComparator<T1, T2> implements BiPredicate {
    public static final PlaceIdComparator INSTANCE = new PlaceIdComparator<>() ;

    @Override
    public boolean test(Object first, Object second) {
        PlaceStatus.Selection t1 = (PlaceStatus.Selection) first;
        PlaceStatus.Selection t2 = (PlaceStatus.Selection) second;
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        return t1.place.getPlaceId() == t2.place.getPlaceId();
    }
}
