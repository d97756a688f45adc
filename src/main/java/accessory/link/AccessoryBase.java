package accessory.link;

/**
 * A device reached through a SocketClient. Subclasses speak one device protocol (IotDeviceClient,
 * DeviceInfoHandler, JsonAccessory) or stand for the whole device (Accessory). Each is its own
 * transport: disconnect closes the socket.
 */
public abstract class AccessoryBase implements Transport {
    public SocketClient socketClient;

    public Transport transport;

    public String firmwareVersion;

    public String thing;

    public String mac;

    public String accessoryId;

    public String name;

    public boolean synced;

    public AccessoryBase(SocketClient socketClient) {
        this.socketClient = socketClient;
        this.transport = this;
    }

    /**
     * Asks the device for its data (action getdata). The listener is called once the device has
     * answered and the answer has been read, or with false and the socket's code when it fails.
     */
    public void getData(ResultListener listener) {
        socketClient.writeJson(new ReportedState(null, "getdata", ""), (success, code) -> listener.onResult(success, this, code));
    }

    /** Runs blocking work (such as a message batch that waits for each answer) on its own thread. */
    public void runOffMainThread(Runnable runnable) {
        new Thread(runnable, "accessory-work").start();
    }

    public void close() {
        socketClient.close();
    }

    @Override
    public void disconnect() {
        close();
    }

    public abstract void update(String command, boolean syncKey, boolean useExpectRTL, ResultListener listener);

    public abstract void register(String endpoint, String thing, String certificate, String privateKey, ResultListener listener);

    public abstract void sync(boolean enabled, ResultListener listener);

    public abstract void upgrade(String serverAddress, ResultListener listener);

    public abstract void setupWifi(String ssid, String password, ResultListener listener);

    public abstract void connect(ConnectionType connectionType, ResultListener listener);

    public interface ResultListener {
        void onResult(boolean success, Transport transport, int code);
    }

    public interface Marker {
    }
}
