package app.firmware.update;

import accessory.link.Accessory;
import app.firmware.FirmwareInfo;
import app.kotlin.Pair;
import func.ThrowingFunction;
import intrinsics.Intrinsics;

/**
 * The pair's first element must be the Wi-Fi info and its second the MCU info. Swapping the zip
 * sources makes these casts fail.
 */
public final class FirmwareStateMapper<T, R> implements ThrowingFunction {
    public final Accessory accessory;

    public FirmwareStateMapper(Accessory accessory) {
        this.accessory = accessory;
    }
    @Override
    public Object apply(Object obj) {
        Pair it = (Pair)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return new VersionCheckResult(accessory,(FirmwareInfo.WiFiFirmwareInfo)it.first,
        (FirmwareInfo.McuFirmwareInfo)it.second);
    }
}
