/*
 * Equality test for distinctUntilChanged over place selections: two selections count as equal when
 * the TvInfo of their places' devices is equal under null-safe equals, so a selection passes only
 * when that info changes.
 */
package devicestate;

import io.reactivex.functions.BiPredicate;

import kotlin.jvm.internal.Intrinsics;

import place.PlaceStatus;

public final class TvInfoComparator<T1, T2> implements BiPredicate {
    public static final TvInfoComparator INSTANCE = new TvInfoComparator<>() ;

    @Override
    public boolean test(Object first, Object second) {
        PlaceStatus.Selection t1 = (PlaceStatus.Selection) first;
        PlaceStatus.Selection t2 = (PlaceStatus.Selection) second;
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        return Intrinsics.areEqual(t1.place.getDevice().getTvInfo(), t2.place.getDevice().getTvInfo());
    }
}
