package accessory.link;

/**
 * Once the link to the device is up, gives it the Wi-Fi network to join.
 */
public final class ActionCallback implements BoolCallback {
    public final Accessory accessory;

    public final String ssid;

    public final String password;

    public final ResponseCallback callback;

    public ActionCallback(Accessory accessory, String ssid, String password, ResponseCallback callback) {
        this.accessory = accessory;
        this.ssid = ssid;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean connected) {
        if (connected) {
            accessory.setWifi(ssid, password, callback);
        } else {
            callback.onResponse(false, accessory, "TCP connection failed");
        }
    }
}
