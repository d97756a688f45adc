/*
 * Rx function that logs that it is waiting to reconnect, then polls once per second for up to 60
 * ticks. Each tick is checked against the stored ssid by two filters, and the first accepted tick
 * is mapped through ConnectionSupplier for the accessory. If no tick is accepted, the failure goes
 * through NotFoundErrorMapper.
 */
package accessory.setup;

import accessory.link.Accessory;
import io.reactivex.functions.Function;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class WifiReconnectWaiter<T, R> implements Function {
    public final AccessorySetup setup;
    public final String ssid;

    public WifiReconnectWaiter(AccessorySetup accessorySetup, String str) {
        this.setup = accessorySetup;
        this.ssid = str;
    }

    @Override
    public Object apply(Object obj) {
        Accessory accessory = (Accessory) obj;
        Intrinsics.checkNotNullParameter(accessory, "it");
        AccessorySetup accessorySetup = this.setup;
        String str = this.ssid;
        Objects.requireNonNull(accessorySetup);
        Timber.i("元の Wi-Fi に接続するまで待機します。");
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 to 60, the first at once and the last after
        // about 59 seconds; takeUntil ends the stream at the first tick ValueMatchFilter accepts,
        // after emitting that tick. If no tick passes RetryMatchFilter, firstOrError raises
        // NoSuchElementException for NotFoundErrorMapper.
        return Observable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS).takeUntil(new ValueMatchFilter(accessorySetup, str)).filter(new RetryMatchFilter<>(accessorySetup, str))
                .map(new ConnectionSupplier<>(accessory)).firstOrError().onErrorResumeNext(NotFoundErrorMapper.INSTANCE);
    }
}
