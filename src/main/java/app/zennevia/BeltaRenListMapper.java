/*
 * Turns a place selection into a copy of its good-sleep list, or null when the place has none. The
 * view model applies it only after ofType and a non-null filter.
 */
package app.zennevia;

import io.reactivex.functions.Function;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

import place.PlaceStatus;

import kotlin.collections.CollectionsKt;

public final class BeltaRenListMapper<T, R> implements Function {
    public static final BeltaRenListMapper INSTANCE = new BeltaRenListMapper<>();

    @Override
    public Object apply(Object o) {
        PlaceStatus.Selection selection = (PlaceStatus.Selection) o;
        List<BeltaRenInfo> goodSleeps = selection.place.getGoodSleeps();
        if (goodSleeps != null) {
            // toList builds a new list, so later changes to the place's list do not alter the
            // emitted one.
            return CollectionsKt.toList(goodSleeps);
        }
        return null;
    }
}
