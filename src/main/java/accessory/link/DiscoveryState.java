/*
 * Keeps the process-wide state of one discovery run and tears it down. teardown releases the
 * multicast lock, removes every pending handler callback and stops service discovery when a
 * manager and listener are recorded. It also shuts down each executor that is present.
 */
package accessory.link;

import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public class DiscoveryState {
    public static ExecutorService resolveExecutor;
    public static Handler handler = new Handler();
    /**
     * Keyed by service name or host address; for the subnet scan, a missing key counts as
     * CAN_RETRY.
     */
    public static HashMap<String, ConnectStatus> statusMap = new HashMap<>();
    public static WifiManager.MulticastLock multicastLock;
    public static ExecutorService scanExecutor;
    public static DiscoverySession session;

    public enum ConnectStatus {
        CONNECTING,
        CONNECTED,
        FAILED,
        CAN_RETRY
    }

    public interface StatusListener {
    }

    public static void teardown(DiscoverySession session) {
        WifiManager.MulticastLock lock = multicastLock;
        if (lock != null && lock.isHeld()) {
            multicastLock.release();
        }
        handler.removeCallbacksAndMessages(null);
        NsdManager.DiscoveryListener discoveryListener;
        // The listener that is stopped comes from DiscoverySession's static fields, not from the
        // session passed in, which only has to be non-null.
        if (session != null && DiscoverySession.nsdManager != null && (discoveryListener = DiscoverySession.discoveryListener) != null) {
            DiscoverySession.nsdManager.stopServiceDiscovery(discoveryListener);
        }
        if (session == DiscoveryState.session) {
            DiscoveryState.session = null;
        }
        ExecutorService executorService = resolveExecutor;
        // Nulling the field after shutdownNow makes ServiceDiscoveryListener drop later found
        // services.
        if (executorService != null) {
            executorService.shutdownNow();
            resolveExecutor = null;
        }
        ExecutorService executorService2 = scanExecutor;
        if (executorService2 != null) {
            executorService2.shutdownNow();
            scanExecutor = null;
        }
    }
}
