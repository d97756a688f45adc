/*
 * Turns the result of an IoT sync request into a ResponseCallback message, reporting true or false
 * with fixed text when callback is not null.
 */
package accessory.link;

import java.util.Objects;

/**
 * IotSyncStep — IoT sync result handler; retries the sync on code -200.
 */
public final class IotSyncStep implements AccessoryBase.ResultListener {
    public final AccessoryClient device;
    public final boolean enabled;
    public final ResponseCallback callback;

    public IotSyncStep(AccessoryClient device, boolean enabled, ResponseCallback callback) {
        this.device = device;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, Transport transport, int code) {
        AccessoryClient device = this.device;
        boolean enabled = this.enabled;
        ResponseCallback callback = this.callback;
        Objects.requireNonNull(device);

        if (!success) {
            if (code == -200) {
                // Code -200 sends the sync again with a new IotSyncStep holding the same values,
                // so each further -200 repeats it with no count kept.
                device.connection.sync(enabled, new IotSyncStep(device, enabled, callback));
                return;
            }

            if (callback != null) {
                callback.onResponse(false, device, "Setup Iot Sync fail");
            }

        } else if (callback != null) {
            callback.onResponse(true, device, "Setup IoT Sync successful");
        }
    }
}
