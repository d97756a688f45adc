package accessory.link;

/**
 * Receives discovery events and each device that connected successfully.
 */
public abstract class DiscoveryCallback {
    public abstract void onDeviceFound(Accessory device);

    /** A probe reports its device as a CallbackTarget; it is an Accessory. */
    public void onDeviceFound(CallbackTarget device) {
        onDeviceFound((Accessory) device);
    }

    public abstract void onDiscoveryStarted();

    public abstract void onDiscoveryStopped();
}
