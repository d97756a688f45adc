/*
 * Predicate that passes only the NoSelection singleton, compared by identity; HomeViewModel uses
 * it to react when no place is selected.
 */
package app.home;

import io.reactivex.functions.Predicate;
import place.PlaceStatus;

public final class NoPlaceFilter<T> implements Predicate<PlaceStatus> {
    public static final NoPlaceFilter INSTANCE = new NoPlaceFilter<>();

    @Override
    public boolean test(PlaceStatus it) {
        return it == PlaceStatus.NoSelection.INSTANCE;
    }
}
