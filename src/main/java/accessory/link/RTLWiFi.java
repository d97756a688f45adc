package accessory.link;

import android.content.Context;
import android.net.wifi.WifiInfo;

/**
 * WifiDiscovery under the name the setup code uses (startDiscovery is WifiDiscovery's).
 */
public final class RTLWiFi extends WifiDiscovery {
    public static final RTLWiFiCompanion companion = new RTLWiFiCompanion();

    private RTLWiFi() {
        super(null);
    }

    public static WifiInfo fetchWifiInfo(Context context) {
        return currentWifiInfo(context);
    }
}
