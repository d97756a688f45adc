/*
 * Turns the result of a query or connect step for one accessory into a ResponseCallback message.
 * The String constructor sets kind 0, which on code -200 calls query again with the original
 * callback and on success closes the connection before reporting. The ConnectionType constructor
 * sets kind 1, which on -200 connects again with a fresh StepCallback. Other failures report false
 * with "Failed", and nothing is reported when callback is null.
 */
package accessory.link;

import java.util.Objects;

/**
 * StepCallback — result handler that retries on code -200:
 *   kind 0 retries the query for a String payload and closes the connection on success,
 *   kind 1 retries the connect for a ConnectionType payload.
 */
public final class StepCallback implements AccessoryBase.ResultListener {
    public final AccessoryClient device;
    public final Object payload;
    public final ResponseCallback callback;
    public final int kind;

    public StepCallback(AccessoryClient device, String payload, ResponseCallback callback) {
        this.kind = 0;
        this.device = device;
        this.payload = payload;
        this.callback = callback;
    }

    public StepCallback(AccessoryClient device, ConnectionType payload, ResponseCallback callback) {
        this.kind = 1;
        this.device = device;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, Transport transport, int code) {
        switch (kind) {
            case 0: {
                AccessoryClient device = this.device;
                String payload = (String) this.payload;
                ResponseCallback callback = this.callback;
                Objects.requireNonNull(device);
                if (!success) {
                    if (code == -200) {
                        // The original callback is passed rather than a new step, so this handler
                        // reports nothing for this result.
                        device.query(payload, callback);
                        return;
                    }
                    if (callback != null) {
                        callback.onResponse(false, device, "Failed");
                    }
                } else {
                    // The connection is closed before callback runs, so the callback sees it
                    // already closed.
                    device.connection.close();
                    if (callback != null) {
                        callback.onResponse(true, device, "Success");
                    }
                }
                break;
            }
            case 1: {
                AccessoryClient device = this.device;
                ConnectionType payload = (ConnectionType) this.payload;
                ResponseCallback callback = this.callback;
                Objects.requireNonNull(device);
                if (!success) {
                    if (code == -200) {
                        // The new StepCallback carries the same payload and callback, so each
                        // further -200 repeats the connect.
                        device.connection.connect(payload, new StepCallback(device, payload, callback));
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
        }
    }
}
