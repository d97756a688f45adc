package accessory;

import accessory.link.DoubleCallback;

/**
 * Passes the upgrade server's sending progress (percent) to the wrapped callback.
 */
public final class ServerProgressCallback implements DoubleCallback {
    public final DoubleCallback callback;

    public ServerProgressCallback(DoubleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(double progress) {
        callback.onProgress(progress);
    }
}
