/*
 * Fails each subscriber at once with a RemoConUpdateError whose reason is
 * UPGRADE_MCU_FIRMWARE_TIMEOUT, emitting no progress first.
 */
package app.firmware;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class McuUpgradeTimeout<T> implements ObservableSource<Double> {
    public static final McuUpgradeTimeout INSTANCE = new McuUpgradeTimeout<>();

    @Override
    public final void subscribe(Observer<? super Double> it) {
        it.onError(new RemoConError.RemoConUpdateError(RemoConError.ErrorReason.UPGRADE_MCU_FIRMWARE_TIMEOUT));
    }
}
