package accessory;

import accessory.link.AccessoryClient;
import accessory.link.BoolCallback;
import accessory.link.ConnectionType;
import accessory.link.ResponseCallback;
import accessory.link.StepCallback;

/**
 * Once the TCP link is up, asks the device for its master key (the device's answer arrives as a
 * result with RTLCmdId C6); the callback hears whether the request went through.
 */
public final class ConnectionListener implements BoolCallback {
    public final BaseAccessory accessory;

    public final ConnectionType type;

    public final ResponseCallback callback;

    public ConnectionListener(BaseAccessory accessory, ConnectionType type, ResponseCallback callback) {
        this.accessory = accessory;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean connected) {
        AccessoryClient device = (AccessoryClient) accessory;
        if (connected) {
            device.connection.connect(type, new StepCallback(device, type, callback));
        } else if (callback != null) {
            callback.onResponse(false, device, "TCP connection failed");
        }
    }
}
