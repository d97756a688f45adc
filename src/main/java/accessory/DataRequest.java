package accessory;

import accessory.link.AccessoryBase;
import accessory.link.ResponseCallback;

/**
 * A request for the device data (AccessoryClient.send); the callback hears whether it was read.
 */
public final class DataRequest {
    public final AccessoryBase accessory;

    public final ResponseCallback callback;

    public DataRequest(AccessoryBase accessory, ResponseCallback callback) {
        this.accessory = accessory;
        this.callback = callback;
    }
}
