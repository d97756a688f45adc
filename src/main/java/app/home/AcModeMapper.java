/*
 * Maps a place status to whether the selected place's device has its AC info configured, using
 * AppUtils.isDeviceConfigured; no selection maps to false.
 */
package app.home;

import io.reactivex.functions.Function;
import place.PlaceStatus;
import util.AppUtils;

public final class AcModeMapper<T, R> implements Function<PlaceStatus, Boolean> {
    @Override
    public final Boolean apply(PlaceStatus it) {
        if (it instanceof PlaceStatus.NoSelection) {
            return false;
        } else {
            return AppUtils.isDeviceConfigured(
                    ((PlaceStatus.Selection) it).getPlace().getDevice().getAcInfo());
        }
    }

    public static final AcModeMapper INSTANCE = new AcModeMapper<>();
}
