package app.firmware;

import z5.u_2;
import z5.w_2;

/**
 * Emits no values; subscribing always fails with UPGRADE_WIFI_MODULE_TIMEOUT.
 */
public final class WifiUpgradeTimeout<T> implements u_2<Double> {
    public static final WifiUpgradeTimeout INSTANCE = new WifiUpgradeTimeout<>();

    @Override
    public final void subscribe(w_2<? super Double> it) {
        it.onError(new RemoConError.WifiModuleUpgradeError(RemoConError.ErrorReason.UPGRADE_WIFI_MODULE_TIMEOUT));
    }
}
