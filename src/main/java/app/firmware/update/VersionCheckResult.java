/*
 * Value holder for the outcome of a firmware version check: the accessory plus the Wi-Fi and MCU
 * firmware info, whose hasUpdate flags the update pipeline reads. Equality, hash code and string
 * form are built from all three fields in declaration order. copy builds a new instance, choosing
 * each field from a bit mask.
 */
package app.firmware.update;

import accessory.link.Accessory;
import app.firmware.FirmwareInfo.McuFirmwareInfo;
import app.firmware.FirmwareInfo.WiFiFirmwareInfo;
import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckResult {
    public final Accessory accessory;
    public final WiFiFirmwareInfo wifiFirmwareInfo;
    public final McuFirmwareInfo mcuFirmwareInfo;

    // Without bit 1 of the mask the copy gets the passed accessory.
    public static VersionCheckResult copy(VersionCheckResult versionCheckResult, Accessory accessory, WiFiFirmwareInfo wiFiFirmwareInfo, McuFirmwareInfo mcuFirmwareInfo, int n) {
        Accessory copiedAccessory;
        if ((n & 1) != 0) {
            copiedAccessory = versionCheckResult.accessory;
        } else {
            copiedAccessory = accessory;
        }
        // Mask values 2 and 4 work the same way for the Wi-Fi and MCU info: mask 6 takes both
        // infos from the source and only the accessory from the arguments.
        if ((n & 2) != 0) {
            wiFiFirmwareInfo = versionCheckResult.wifiFirmwareInfo;
        }
        if ((n & 4) != 0) {
            mcuFirmwareInfo = versionCheckResult.mcuFirmwareInfo;
        }
        // The checks come after selection, so a null argument is accepted when its mask bit swaps
        // in the source's field.
        Intrinsics.checkNotNullParameter(copiedAccessory, "accessory");
        Intrinsics.checkNotNullParameter(wiFiFirmwareInfo, "wifiFirmwareInfo");
        Intrinsics.checkNotNullParameter(mcuFirmwareInfo, "mcuFirmwareInfo");
        return new VersionCheckResult(copiedAccessory, wiFiFirmwareInfo, mcuFirmwareInfo);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof VersionCheckResult) {
                VersionCheckResult versionCheckResult = (VersionCheckResult)object;
                // Fields are compared with null-tolerant equality, and all three must match.
                if (Intrinsics.areEqual(this.accessory, versionCheckResult.accessory) && Intrinsics.areEqual(this.wifiFirmwareInfo, versionCheckResult.wifiFirmwareInfo) && Intrinsics.areEqual(this.mcuFirmwareInfo, versionCheckResult.mcuFirmwareInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Accessory accessory = this.accessory;
        int n = 0;
        // The fields are combined with the multiplier 31, and a null field adds 0: for hashes a, w
        // and m the result is (a*31 + w)*31 + m.
        int n2 = (accessory != null ? accessory.hashCode() : 0) * 31;
        WiFiFirmwareInfo wiFiFirmwareInfo = this.wifiFirmwareInfo;
        int n3 = (n2 + (wiFiFirmwareInfo != null ? wiFiFirmwareInfo.hashCode() : 0)) * 31;
        McuFirmwareInfo mcuFirmwareInfo = this.mcuFirmwareInfo;
        if (mcuFirmwareInfo != null) {
            n = mcuFirmwareInfo.hashCode();
        }
        return n3 + n;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("VersionCheckResult(accessory=");
        stringBuilder.append(this.accessory);
        stringBuilder.append(", wifiFirmwareInfo=");
        stringBuilder.append(this.wifiFirmwareInfo);
        stringBuilder.append(", mcuFirmwareInfo=");
        stringBuilder.append(this.mcuFirmwareInfo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public VersionCheckResult(Accessory accessory, WiFiFirmwareInfo wiFiFirmwareInfo, McuFirmwareInfo mcuFirmwareInfo) {
        // A null accessory or null Wi-Fi info throws here.
        Intrinsics.checkNotNullParameter(accessory, "accessory");
        Intrinsics.checkNotNullParameter(wiFiFirmwareInfo, "wifiFirmwareInfo");
        this.accessory = accessory;
        this.wifiFirmwareInfo = wiFiFirmwareInfo;
        this.mcuFirmwareInfo = mcuFirmwareInfo;
    }
}
