package accessory.link;

import sync.SyncLock;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Protocol handler for WXT200 devices (projectcode RMTRMT01). It speaks like IotDeviceClient, but
 * registers with certificate, private key and endpoint messages (CertificateUploadTask mode 1).
 */
public class JsonAccessory extends IotDeviceClient {
    public JsonAccessory(SocketClient socketClient) {
        super(socketClient);
    }

    @Override
    public void register(String endpoint, String thing, String certificate, String privateKey, ResultListener listener) {
        this.thing = thing;
        runOffMainThread(new CertificateUploadTask(this, listener, endpoint, certificate, privateKey));
    }

    /**
     * Sends the messages one by one, each after the device has answered the one before. The caller
     * holds the lock. The callback gets true with 0 when all are answered, or false with the device
     * code plus 1000 per message answered before the failing one.
     */
    public final void sendBatch(ArrayList<JSONObject> messages, ResultListener callback, SyncLock lock) throws InterruptedException {
        AtomicBoolean success = new AtomicBoolean(false);
        AtomicInteger code = new AtomicInteger(0);
        ResultCapture capture = new ResultCapture(success, code, lock, 1);
        int index = 0;
        for (JSONObject message : messages) {
            success.set(false);
            socketClient.writeJson(message, capture);
            lock.condition.await();
            if (!success.get()) {
                callback.onResult(false, this, code.get() + index);
                return;
            }
            index += 1000;
        }
        callback.onResult(true, this, 0);
    }
}
