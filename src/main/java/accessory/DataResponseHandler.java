package accessory;

import accessory.link.AccessoryBase;
import accessory.link.AccessoryClient;
import accessory.link.ResponseCallback;
import accessory.link.ResultForwarder;
import accessory.link.Transport;

/**
 * Outcome of a device data read (AccessoryBase.getData), reported to the callback as ResultForwarder
 * does for a data read: -200 reads again, otherwise success or failure with a message.
 */
public final class DataResponseHandler implements AccessoryBase.ResultListener {
    public final AccessoryClient client;

    public final ResponseCallback callback;

    public DataResponseHandler(AccessoryClient client, ResponseCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, Transport transport, int code) {
        new ResultForwarder(client, callback).onResult(success, transport, code);
    }
}
