package accessory.link;

import accessory.DataRequest;

/**
 * Discovery probe of one host: connects, reads the device data and reports through ConnectCallback
 * (found devices reach the discovery callback). Built for a DNS-SD service or for a subnet address.
 */
public final class e_2 implements Runnable {
    public final String host;

    public final String serviceName;

    public final DiscoveryCallback callback;

    public e_2(String host, String serviceName, DiscoveryCallback callback) {
        this.host = host;
        this.serviceName = serviceName;
        this.callback = callback;
    }

    public e_2(SubnetScanner scanner, String host, DiscoveryCallback callback) {
        this(host, host, callback);
    }

    @Override
    public void run() {
        synchronized (DiscoveryState.statusMap) {
            DiscoveryState.statusMap.put(serviceName, DiscoveryState.ConnectStatus.CONNECTING);
        }
        Accessory device = new Accessory(host);
        ConnectCallback done = new ConnectCallback(device, serviceName, null, callback);
        if (device.socketClient.open()) {
            device.send(new DataRequest(device, done));
        } else {
            done.onResponse(false, device, "TCP connection failed");
        }
    }
}
