/*
 * Runs as the final action of place registration. It scans the refreshed place list for the entry
 * whose accessory ID and place name both equal the registered info. It then selects that place
 * through the place manager, which saves the ID as the last screen and emits it to observers.
 */
package place;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.Place;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the place of the list that matches the registered accessory ID and place name.
 */
public final class DefaultPlaceSelector implements io.reactivex.functions.Action {
    public final RegisterPlaceMapper owner;
    public final List places;


    @Override
    public final void run() {
        List list = this.places;
        Place found = null;
        // The first match wins; if none matches, nothing is selected and the current selection
        // stays as it was.
        for (Object element : list) {
            Place place = (Place) element;
            if (Intrinsics.areEqual(place.getAccessoryId(), owner.placeInfo.getAccessoryId())
                    && Intrinsics.areEqual(place.getPlaceName(), owner.placeInfo.getPlaceName())) {
                found = place;
                break;
            }
        }
        if (found != null) {
            PlaceServices placeServices = owner.owner;
            int newPlaceId = found.getPlaceId();
            placeServices.placeManager.selectPlace(newPlaceId);
        }
    }

    public DefaultPlaceSelector(RegisterPlaceMapper owner, List places) {
        this.owner = owner;
        this.places = places;
    }
}
