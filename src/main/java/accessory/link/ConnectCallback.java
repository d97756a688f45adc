/*
 * Handles the outcome of connecting to one discovered device. It finishes the device's client,
 * records CONNECTED or FAILED for the service name in the shared status map, and releases the
 * waiting latch if a listener was given. It reports the device to the discovery callback only when
 * the connection succeeded and the device carries info.
 */
package accessory.link;

public final class ConnectCallback implements ResponseCallback {
    public final CallbackTarget device;

    public final String serviceName;

    public final DiscoveryState.StatusListener listener;

    public final DiscoveryCallback callback;

    @Override
    public final void onConnectResult(boolean success, CallbackTarget operation, String result) {
        CallbackTarget deviceLocal = device;
        String serviceName = this.serviceName;
        DiscoveryState.StatusListener listener = this.listener;
        DiscoveryCallback callback = this.callback;
        deviceLocal.client.finish();
        DiscoveryState.statusMap.put(serviceName, success ? DiscoveryState.ConnectStatus.CONNECTED : DiscoveryState.ConnectStatus.FAILED);
        // The listener must be a ReleaseOnStatus; any other StatusListener makes this cast throw.
        if (listener != null) {
            ((ReleaseOnStatus) listener).latch.signal();
        }
        if (success && deviceLocal.info != null && callback != null) {
            callback.onDeviceFound(deviceLocal);
        }
    }

    public ConnectCallback(CallbackTarget device, String serviceName, DiscoveryState.StatusListener listener, DiscoveryCallback callback) {
        this.device = device;
        this.serviceName = serviceName;
        this.listener = listener;
        this.callback = callback;
    }
}
