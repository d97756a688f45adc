/*
 * Handles the result of a Wi-Fi step for one accessory and turns it into a ResponseCallback
 * message. The constructor chosen sets kind. The ConnectionType constructor gives 0, which on code
 * -200 calls connectTo again. The String constructor gives 1, which on code -200 calls setWifi
 * again. Both retries use the stored ssid, value and callback. Any other failure reports false and
 * success reports true, each with fixed text, and nothing is reported when callback is null.
 */
package accessory.link;

import java.util.Objects;

/**
 * CredentialStep — result handler that retries on code -200:
 *   kind 0 retries connectTo with a ConnectionType,
 *   kind 1 retries setWifi with a password.
 */
public final class CredentialStep implements AccessoryBase.ResultListener {
    public final AccessoryClient device;
    public final String ssid;
    /**
     * Holds a ConnectionType for kind 0 and a password String for kind 1; onResult casts it back
     * according to kind.
     */
    public final Object value;
    public final ResponseCallback callback;
    public final int kind;

    public CredentialStep(AccessoryClient device, String ssid, ConnectionType value, ResponseCallback callback) {
        this.kind = 0;
        this.device = device;
        this.ssid = ssid;
        this.value = value;
        this.callback = callback;
    }

    public CredentialStep(AccessoryClient device, String ssid, String value, ResponseCallback callback) {
        this.kind = 1;
        this.device = device;
        this.ssid = ssid;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, Transport transport, int code) {
        // Only kinds 0 and 1 are set by the constructors; any other kind would fall through
        // without doing anything.
        switch (kind) {
            case 0: {
                AccessoryClient device = this.device;
                String ssid = this.ssid;
                ConnectionType value = (ConnectionType) this.value;
                ResponseCallback callback = this.callback;
                Objects.requireNonNull(device);
                if (!success) {
                    if (code == -200) {
                        // The retry passes the original callback rather than a new step, so this
                        // handler reports nothing for this result and leaves the outcome to the
                        // reissued call.
                        device.connectTo(ssid, value, callback);
                        return;
                    }
                    if (callback != null) {
                        callback.onResponse(false, device, "Failed");
                    }
                } else {
                    if (callback != null) {
                        callback.onResponse(true, device, "Success");
                    }
                }
                break;
            }
            case 1: {
                AccessoryClient device = this.device;
                String ssid = this.ssid;
                String value = (String) this.value;
                ResponseCallback callback = this.callback;
                Objects.requireNonNull(device);
                if (!success) {
                    if (code == -200) {
                        device.setWifi(ssid, value, callback);
                        return;
                    }
                    if (callback != null) {
                        callback.onResponse(false, device, "Setup Wi-Fi credentials failed");
                    }
                } else {
                    if (callback != null) {
                        callback.onResponse(true, device, "Setup Wi-Fi credentials successful");
                    }
                }
                break;
            }
        }
    }
}
