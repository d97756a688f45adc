/*
 * Equality test for distinctUntilChanged: two place selections count as equal when their place IDs
 * compare equal with ==, so a repeated selection of the same place is suppressed.
 */
package app.rennevo;

import place.PlaceStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceIdEquality<T1, T2> implements io.reactivex.functions.BiPredicate {

    public static final PlaceIdEquality instance = new PlaceIdEquality<>();

    @Override
    public boolean test(Object first, Object second) {
        PlaceStatus.Selection t1 = (PlaceStatus.Selection) first;
        PlaceStatus.Selection t2 = (PlaceStatus.Selection) second;
        // Null arguments fail here with Kotlin's null-parameter exception before any field is
        // read.
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        if (t1.place.getPlaceId() == t2.place.getPlaceId()) {
            return true;
        }
        return false;
    }
}
