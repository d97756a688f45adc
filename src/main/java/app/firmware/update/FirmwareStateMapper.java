/*
 * Combines the zipped pair of check results with the accessory into one VersionCheckResult.
 */
package app.firmware.update;

import accessory.link.Accessory;
import app.firmware.FirmwareInfo;
import kotlin.Pair;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareStateMapper<T, R> implements Function {
    public final Accessory accessory;

    public FirmwareStateMapper(Accessory accessory) {
        this.accessory = accessory;
    }
    @Override
    public Object apply(Object obj) {
        Pair it = (Pair)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The order matters: the pair's first value is cast to Wi-Fi info and the second to MCU
        // info, so the zip sources must be listed in that order.
        return new VersionCheckResult(accessory,(FirmwareInfo.WiFiFirmwareInfo)it.getFirst(),
        (FirmwareInfo.McuFirmwareInfo)it.getSecond());
    }
}
