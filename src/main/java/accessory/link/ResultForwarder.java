/*
 * Adapts socket and transport results for one accessory to a stored listener. The constructor
 * chosen fixes kind, which decides how target and listener are cast and what is reported. The
 * two-argument onResult relays success and code with target as the transport. The three-argument
 * onResult handles kinds 2 and 3 by turning the result into a ResponseCallback or
 * ResultCodeCallback message, and kind 2 retries getData on -200. Every other kind is relayed as a
 * failure to a ResultListener.
 */
package accessory.link;

import java.util.Objects;

/**
 * Shared callback that forwards socket status and transport results to the
 * stored listener; {@code kind} selects the forwarding behaviour.
 */
public final class ResultForwarder implements
        SocketClient.StatusCallback, AccessoryBase.Marker, AccessoryBase.ResultListener {

    /**
     * Kept as Object because the kinds store different types; each switch case casts it back to
     * the type its constructor accepts.
     */
    public final Object target;
    public final Object listener;
    public final int kind;

    public ResultForwarder(AccessoryClient device, ResultCallback callback) {
        this.kind = 1;
        this.target = device;
        this.listener = callback;
    }

    public ResultForwarder(AccessoryBase normalDevice,
                    AccessoryBase.ResultListener callback) {
        this.kind = 5;
        this.target = normalDevice;
        this.listener = callback;
    }

    public ResultForwarder(DeviceInfoHandler closure,
                    AccessoryBase.ResultListener callback) {
        this.kind = 6;
        this.target = closure;
        this.listener = callback;
    }

    public ResultForwarder(AccessoryClient device, ResponseCallback callback) {
        this.kind = 2;
        this.target = device;
        this.listener = callback;
    }

    public ResultForwarder(SecondaryAccessory secondaryDevice,
                    AccessoryBase.ResultListener callback) {
        this.kind = 4;
        this.target = secondaryDevice;
        this.listener = callback;
    }

    public ResultForwarder(AccessoryClient device, ResultCodeCallback callback) {
        this.kind = 3;
        this.target = device;
        this.listener = callback;
    }

    public ResultForwarder(IotDeviceClient iotDevice,
                    AccessoryBase.ResultListener callback) {
        this.kind = 0;
        this.target = iotDevice;
        this.listener = callback;
    }

    @Override
    public void onResult(boolean success, int errorCode) {
        switch (kind) {
            case 0: {
                IotDeviceClient iotDevice = (IotDeviceClient) target;
                AccessoryBase.ResultListener cb = (AccessoryBase.ResultListener) listener;
                Objects.requireNonNull(iotDevice);
                cb.onResult(success, iotDevice, errorCode);
                break;
            }
            case 4: {
                SecondaryAccessory secondaryDevice = (SecondaryAccessory) target;
                AccessoryBase.ResultListener cb = (AccessoryBase.ResultListener) listener;
                Objects.requireNonNull(secondaryDevice);
                cb.onResult(success, secondaryDevice, errorCode);
                break;
            }
            // Kinds other than 0 and 4 reach here and treat target as an AccessoryBase, the type
            // kind 5 stores.
            default: {
                AccessoryBase normalDevice = (AccessoryBase) target;
                AccessoryBase.ResultListener cb = (AccessoryBase.ResultListener) listener;
                Objects.requireNonNull(normalDevice);
                cb.onResult(success, normalDevice, errorCode);
                break;
            }
        }
    }

    @Override
    public void onResult(boolean success, Transport device, int resultCode) {
        switch (kind) {
            case 2: {
                final AccessoryClient accessoryDevice = (AccessoryClient) target;
                final ResponseCallback callback = (ResponseCallback) listener;
                Objects.requireNonNull(accessoryDevice);
                if (!success) {
                    if (resultCode == -200) {
                        ((AccessoryBase) accessoryDevice.connection).getData(new ResultForwarder(accessoryDevice, callback));
                    } else if (callback != null) {
                        callback.onResponse(false, (Accessory) accessoryDevice, "Get accessory data failed"
                        );
                    }
                } else if (callback != null) {
                    callback.onResponse(true, (Accessory) accessoryDevice, "Get accessory data successful"
                    );
                }
                break;
            }
            case 3: {
                final AccessoryClient accessoryDevice = (AccessoryClient) target;
                final ResultCodeCallback callback = (ResultCodeCallback) listener;
                Objects.requireNonNull(accessoryDevice);
                if (callback != null) {
                    // A failure with -9000 gives the upgrade message and code -106; any other
                    // failure keeps its code with the plain failure text, and success passes
                    // resultCode unchanged.
                    String msg = success ? "Setup IoT successful" :
                            (resultCode == -9000 ?
                                "Setup IoT failed - Please upgrade Wi-Fi module firmware version first." :
                                "Setup IoT failed");
                    int code = resultCode;
                    if (!success && resultCode == -9000) {
                        code = -106;
                    }
                    callback.onResultCode(
                            success, (Accessory) accessoryDevice, msg, code);
                }
                break;
            }
            default: {
                DeviceInfoHandler closure = (DeviceInfoHandler) target;
                AccessoryBase.ResultListener cb = (AccessoryBase.ResultListener) listener;
                Objects.requireNonNull(closure);
                // Reports failure in both branches: a success is sent as (false, closure, -200)
                // and a failure as (false, closure, resultCode), with target cast to
                // DeviceInfoHandler for kinds 0, 1, 4, 5 and 6.
                cb.onResult(false, closure, success ? -200 : resultCode);
                break;
            }
        }
    }
}
