package accessory.link;

import accessory.DataRequest;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A device and the protocol handler that speaks to it (connection: DeviceInfoHandler until the
 * device type is known, then IotDeviceClient or JsonAccessory). The device operations of
 * AccessoryBase go to that handler.
 */
public class AccessoryClient extends CallbackTarget implements SocketTransport {
    public AccessoryBase connection;

    public ProtocolVersion version;

    /** While set, MCU results go to this listener instead of the connect call's listener. */
    public ResultCallback listener;

    public AccessoryClient(SocketClient socketClient) {
        super(socketClient);
    }

    public String getAccessoryId() {
        return accessoryId;
    }

    /**
     * Sends an MCU command frame (hex) in an RT400 message. The callback hears whether it was sent;
     * the device's answer frames arrive as results (see Accessory.connect).
     */
    public void connectTo(String command, ConnectionType type, ResponseCallback callback) {
        connection.update(command, true, true, new CredentialStep(this, command, type, callback));
    }

    /** Asks the device to fetch the Wi-Fi module image from the upgrade server at serverAddress. */
    public void query(String serverAddress, ResponseCallback callback) {
        connection.upgrade(serverAddress, new StepCallback(this, serverAddress, callback));
    }

    /** Gives the device the home Wi-Fi network to join. */
    public void setWifi(String ssid, String password, ResponseCallback callback) {
        connection.setupWifi(ssid, password, new CredentialStep(this, ssid, password, callback));
    }

    /** Reads the device data; the request's callback hears the outcome. */
    public void send(DataRequest request) {
        getData(new ResultForwarder(this, request.callback));
    }

    /** Reads the device data, then runs the request's step with the outcome. */
    @Override
    public void send(TransportRequest request) {
        getData(new ResultForwarder(request.client, request.step));
    }

    /** The low byte of value as two upper-case hex digits. */
    public static String toHex(int value) {
        return String.format(Locale.ROOT, "%02X", value & 0xFF);
    }

    @Override
    public void update(String command, boolean syncKey, boolean useExpectRTL, ResultListener listener) {
        connection.update(command, syncKey, useExpectRTL, listener);
    }

    @Override
    public void register(String endpoint, String thing, String certificate, String privateKey, ResultListener listener) {
        connection.register(endpoint, thing, certificate, privateKey, listener);
    }

    @Override
    public void sync(boolean enabled, ResultListener listener) {
        connection.sync(enabled, listener);
    }

    @Override
    public void upgrade(String serverAddress, ResultListener listener) {
        connection.upgrade(serverAddress, listener);
    }

    @Override
    public void setupWifi(String ssid, String password, ResultListener listener) {
        connection.setupWifi(ssid, password, listener);
    }

    @Override
    public void connect(ConnectionType connectionType, ResultListener listener) {
        connection.connect(connectionType, listener);
    }

    /**
     * Counts answered steps of a multi-step job against its total.
     */
    public static class ProgressTracker {
        public final AtomicInteger completed = new AtomicInteger();

        public final DoubleCallback callback;

        public final double total;

        public ProgressTracker(double total, DoubleCallback callback) {
            this.total = total;
            this.callback = callback;
        }
    }
}
