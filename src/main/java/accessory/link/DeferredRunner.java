package accessory.link;

/**
 * The discovery timeout: ends the current discovery run. Stopping the DNS-SD browse reports
 * onDiscoveryStopped to the run's callback.
 */
public final class DeferredRunner implements Runnable {
    public static final DeferredRunner INSTANCE = new DeferredRunner();

    @Override
    public void run() {
        DiscoveryState.teardown(DiscoveryState.session);
    }
}
