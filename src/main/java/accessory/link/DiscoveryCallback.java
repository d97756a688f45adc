package accessory.link;

/**
 * Receives discovery events and each device that connected successfully.
 */
public abstract class DiscoveryCallback {
    public abstract void onDeviceFound(CallbackTarget device);

    public abstract void onDiscoveryStarted();

    public abstract void onDiscoveryStopped();
}
