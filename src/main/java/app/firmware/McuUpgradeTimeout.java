package app.firmware;

import z5.u_2;
import z5.w_2;

/**
 * Emits no values; subscribing always fails with UPGRADE_MCU_FIRMWARE_TIMEOUT.
 */
public final class McuUpgradeTimeout<T> implements u_2<Double> {
    public static final McuUpgradeTimeout INSTANCE = new McuUpgradeTimeout<>();

    @Override
    public final void subscribe(w_2<? super Double> it) {
        it.onError(new RemoConError.RemoConUpdateError(RemoConError.ErrorReason.UPGRADE_MCU_FIRMWARE_TIMEOUT));
    }
}
