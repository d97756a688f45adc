package accessory.link;

import java.util.Objects;

/**
 * WifiConfigStep — on success registers the accessory with the stored
 * credentials and key; on failure reports the message with code -1.
 */
public final class WifiConfigStep implements ResponseCallback {
    public final ResultCodeCallback callback;
    public final String key;
    public final String ssid;
    public final AccessoryClient device;
    public final String password;

    public WifiConfigStep(AccessoryClient device, ResultCodeCallback callback, String ssid, String password, String key) {
        this.device = device;
        this.callback = callback;
        this.ssid = ssid;
        this.password = password;
        this.key = key;
    }

    @Override
    public final void onResponse(boolean success, Accessory accessory, String message) {
        AccessoryClient device = this.device;
        ResultCodeCallback callback = this.callback;
        String ssid = this.ssid;
        String password = this.password;
        String key = this.key;
        // callback is not null-checked, so a null one throws on either path.
        Objects.requireNonNull(device);

        if (!success) {
            // Any failure is reported with code -1 whatever the underlying cause; message is
            // passed through unchanged.
            callback.onResultCode(
                    false, device,
                    message,
                    -1
            );
            return;
        }

        String thing = device.getAccessoryId();
        // The registration result reaches callback through ResultForwarder kind 3, which supplies
        // the IoT setup messages and maps -9000 to -106.
        device.connection.register(
                ssid, thing, password, key,
                new ResultForwarder(device, callback)
        );
    }
}
