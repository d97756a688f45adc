/*
 * Relays NsdManager discovery events. Start and stop go straight to the DiscoveryCallback. Each
 * found service is queued for resolution as a mode-0 ResolveOrSendTask on the shared resolve
 * executor. Lost services and failures to start or stop are not acted on.
 */
package accessory.link;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final DiscoveryCallback callback;

    public final NsdManager nsdManager;

    @Override
    public void onDiscoveryStarted(String serviceType) {
        DiscoveryState.class.toString();
        this.callback.onDiscoveryStarted();
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
        DiscoveryState.class.toString();
        this.callback.onDiscoveryStopped();
    }

    @Override
    public void onServiceFound(NsdServiceInfo serviceInfo) {
        DiscoveryState.class.toString();
        String.format("resolveResult DID FIND: %s", serviceInfo.getServiceName());
        // A null executor means no discovery run is active, so the service is dropped; an execute
        // call that is rejected after shutdown is caught and ignored.
        if (DiscoveryState.resolveExecutor != null) {
            try {
                DiscoveryState.resolveExecutor.execute(new ResolveOrSendTask(this, nsdManager, serviceInfo, this.callback));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onServiceLost(NsdServiceInfo serviceInfo) {
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        DiscoveryState.class.toString();
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        DiscoveryState.class.toString();
    }

    public ServiceDiscoveryListener(DiscoveryCallback callback, NsdManager localNsdManager) {
        this.callback = callback;
        this.nsdManager = localNsdManager;
    }
}
