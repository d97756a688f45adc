/*
 * Maps a place status to whether the selected place's device counts as configured under
 * ModelExt.isDeviceConfigured. NoSelection gives false, and any other status is cast to Selection.
 */
package app.home;

import ext.ModelExt;
import io.reactivex.functions.Function;
import place.PlaceStatus;

public final class DeviceModeMapper<T, R> implements Function<PlaceStatus, Boolean> {
    @Override
    public final Boolean apply(PlaceStatus it) {
        boolean configured;
        if (it instanceof PlaceStatus.NoSelection) {
            configured = false;
        } else {
            configured = ModelExt.isDeviceConfigured(((PlaceStatus.Selection) it).getPlace().getDevice());
        }

        return configured;
    }

    public static final DeviceModeMapper INSTANCE = new DeviceModeMapper<>();
}
