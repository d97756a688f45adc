package accessory.link;

/**
 * The companion object of RTLWiFi; its work is done by the static methods.
 */
public final class RTLWiFiCompanion {
}
