package accessory;

/**
 * accessory.link.ConnectionType's constant under this package (one type: the enum in accessory.link).
 */
public final class ConnectionType {
    public static final accessory.link.ConnectionType tcp = accessory.link.ConnectionType.tcp;

    private ConnectionType() {
    }
}
