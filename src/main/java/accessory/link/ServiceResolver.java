/*
 * Takes the outcome of resolving one discovered service. On success it hands the host address,
 * service name and callback to e_2 on the scan executor. In either case it reports to the status
 * listener: success as (true, 0), failure as (false, -1).
 */
package accessory.link;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;


import java.util.Locale;

public class ServiceResolver implements NsdManager.ResolveListener {
    public final SocketClient.StatusCallback listener;
    public final DiscoveryCallback discoveryCallback;

    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {
        String serviceName = serviceInfo.getServiceName();
        String hostAddress = serviceInfo.getHost().getHostAddress();
        ServiceResolver.class.toString();
        // Skipped once the scan executor is null or shut down, so resolves that finish after
        // teardown queue no work.
        if (DiscoveryState.scanExecutor != null && !DiscoveryState.scanExecutor.isShutdown()) {
            DiscoveryState.scanExecutor.execute(new e_2(hostAddress, serviceName, this.discoveryCallback));
        }
        this.listener.onResult(true, 0);
    }

    public ServiceResolver(SocketClient.StatusCallback listener, DiscoveryCallback discoveryCallback) {
        this.listener = listener;
        this.discoveryCallback = discoveryCallback;
    }

    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        Object[] objArr = {serviceInfo.getServiceName()};
        Locale locale = Locale.getDefault();
        String.format(locale, "resolve fail %s", objArr);
        this.listener.onResult(false, -1);
    }
}
