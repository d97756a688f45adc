/*
 * Step of connectAccessory after discovery: it logs the start of master-key retrieval and returns
 * a Single built on TcpConnector for the found accessory. SetupAccessoryMapper receives its result
 * and reads it as a Pair of accessory and key.
 */
package accessory.setup;

import accessory.link.Accessory;
import io.reactivex.functions.Function;
import timber.log.Timber;
import io.reactivex.internal.operators.single.SingleCreate;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MasterKeyFetcher<T, R> implements Function {
    public final AccessorySetup setup;

    public MasterKeyFetcher(AccessorySetup accessorySetup) {
        this.setup = accessorySetup;
    }

    @Override
    public Object apply(Object obj) {
        Accessory accessory = (Accessory) obj;
        Intrinsics.checkNotNullParameter(accessory, "it");
        Objects.requireNonNull(this.setup);
        Timber.i("マスターキーを取得します。");
        // TcpConnector.subscribe runs once for each subscriber, not when this mapping runs.
        TcpConnector connector = new TcpConnector<>(accessory);
        return new SingleCreate<>(connector);
    }
}
