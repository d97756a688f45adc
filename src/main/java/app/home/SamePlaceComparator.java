/*
 * Treats two selections as equal when their places share an id, so distinctUntilChanged in
 * HomeViewModel drops updates that keep the same place.
 */
package app.home;

import io.reactivex.functions.BiPredicate;
import place.PlaceStatus;

public final class SamePlaceComparator<T1, T2> implements BiPredicate<PlaceStatus.Selection, PlaceStatus.Selection> {
    @Override
    public boolean test(PlaceStatus.Selection t1, PlaceStatus.Selection t2) {
        return t1.getPlace().getPlaceId() == t2.getPlace().getPlaceId();
    }

    public static final SamePlaceComparator INSTANCE = new SamePlaceComparator<>();
}
