package accessory;

import accessory.link.BoolCallback;

/**
 * Tells the wrapped callback whether the upgrade server is listening.
 */
public final class ServerStartCallback implements BoolCallback {
    public final BoolCallback callback;

    public ServerStartCallback(BoolCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean started) {
        callback.onResult(started);
    }
}
