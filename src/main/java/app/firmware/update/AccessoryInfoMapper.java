/*
 * Turns a place selection into the WasService request for the accessory of the selected place.
 * FirmwareUpdateViewModel uses it as the first flatMap step from the place status to the
 * accessory.
 */
package app.firmware.update;

import place.PlaceStatus;
import kotlin.jvm.internal.Intrinsics;
import was.WasService;
import io.reactivex.functions.Function;

public final class AccessoryInfoMapper<T,R> implements Function {

    public final WasService wasService;

    public AccessoryInfoMapper(WasService wasService) {
        this.wasService = wasService;
    }

    @Override
    public Object apply(Object obj) {
        PlaceStatus.Selection selection = (PlaceStatus.Selection) obj;
        Intrinsics.checkNotNullParameter(selection, "it");
        return wasService.fetchAccessory(selection.place.getAccessoryId());
    }
}
