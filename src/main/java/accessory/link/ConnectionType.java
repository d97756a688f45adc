package accessory.link;

/**
 * How a command reaches the device.
 */
public enum ConnectionType {
    tcp
}
