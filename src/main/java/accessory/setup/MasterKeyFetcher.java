package accessory.setup;

import accessory.link.Accessory;
import func.Function;
import logging.Logger;
import p6.SingleCreate;
import w.Intrinsics;

import java.util.Objects;

/**
 * Opens a connection to the accessory through TcpConnector when subscribed. Its value feeds
 * SetupAccessoryMapper, which expects a pair of accessory and master key.
 */
public final class MasterKeyFetcher<T, R> implements Function {
    public final AccessorySetup setup;

    public MasterKeyFetcher(AccessorySetup accessorySetup) {
        this.setup = accessorySetup;
    }

    @Override
    public Object apply(Object obj) {
        Accessory accessory = (Accessory) obj;
        Intrinsics.f(accessory, "it");
        Objects.requireNonNull(this.setup);
        Logger.info("マスターキーを取得します。");
        TcpConnector connector = new TcpConnector<>(accessory);
        return new SingleCreate<>(connector);
    }
}
