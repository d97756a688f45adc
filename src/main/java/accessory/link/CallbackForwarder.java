package accessory.link;

/**
 * Answer to the last command of an MCU upload: results go back to the connect call's listener (which
 * hears the end of the upload) and, once sent, the step counts as done.
 */
public final class CallbackForwarder implements ResponseCallback {
    public final AccessoryClient device;

    public final AccessoryClient.ProgressTracker progress;

    public CallbackForwarder(AccessoryClient device, AccessoryClient.ProgressTracker progress) {
        this.device = device;
        this.progress = progress;
    }

    @Override
    public void onResponse(boolean success, Accessory accessory, String message) {
        device.listener = null;
        if (success) {
            progress.callback.onProgress(progress.completed.incrementAndGet() * 100 / progress.total);
        }
    }
}
