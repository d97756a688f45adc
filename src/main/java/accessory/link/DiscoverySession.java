/*
 * Holds the NsdManager and discovery listener of the current run in static fields, so each new
 * session replaces the ones that teardown stops.
 */
package accessory.link;

import android.net.nsd.NsdManager;

public class DiscoverySession {
    public static NsdManager nsdManager;
    public static NsdManager.DiscoveryListener discoveryListener;

    public DiscoverySession(NsdManager nsdManager, NsdManager.DiscoveryListener listener) {
        DiscoverySession.nsdManager = nsdManager;
        DiscoverySession.discoveryListener = listener;
    }
}
