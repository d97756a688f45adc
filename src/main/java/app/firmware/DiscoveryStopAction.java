/*
 * Stops the given Wi-Fi discovery when run, as an RxJava action. It holds no state beyond that
 * discovery.
 */
package app.firmware;

import accessory.link.WifiDiscovery;

public final class DiscoveryStopAction implements io.reactivex.functions.Action {
    public final WifiDiscovery discovery;

    public DiscoveryStopAction(WifiDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final void run() {
        discovery.stop();
    }
}
