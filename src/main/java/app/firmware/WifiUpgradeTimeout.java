/*
 * Fails each subscriber at once with a WiFiUpdateError whose reason is
 * UPGRADE_WIFI_MODULE_TIMEOUT, emitting no progress first.
 */
package app.firmware;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class WifiUpgradeTimeout<T> implements ObservableSource<Double> {
    public static final WifiUpgradeTimeout INSTANCE = new WifiUpgradeTimeout<>();

    @Override
    public final void subscribe(Observer<? super Double> it) {
        it.onError(new RemoConError.WiFiUpdateError(RemoConError.ErrorReason.UPGRADE_WIFI_MODULE_TIMEOUT));
    }
}
