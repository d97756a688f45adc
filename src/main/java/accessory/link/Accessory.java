package accessory.link;

import android.os.Bundle;

/**
 * An extender (IR hub) at a network address. Its messages go through its SocketClient; the first
 * answer tells the device type (SetupBridge), after which the matching protocol handler is used.
 * MCU results (Bundles with RTLCmdId, resultCode, payload, raw) go to the listener given to connect,
 * or to AccessoryClient.listener while that is set (error results go to both).
 */
public class Accessory extends AccessoryClient implements SocketClient.MessageListener {
    /** RMTRMT01 (WXT200) or BW8453, once the device type is known. */
    public String productCode;

    /** The TCP client (the same as client). */
    public final SocketClient tcpClient;

    private ResultCallback results;

    private String mcuVersion;

    public Accessory(String host) {
        super(new SocketClient(host));
        this.tcpClient = client;
        socketClient.owner = this;
        DeviceInfoHandler identify = new DeviceInfoHandler(socketClient);
        identify.listener = new SetupBridge(this);
        connection = identify;
        socketClient.messageListener = this;
    }

    /**
     * Opens the TCP link on a background thread; callback hears whether it is up. results receives
     * the MCU results of this session (may be null).
     */
    public void connect(BoolCallback callback, ResultCallback results) {
        this.results = results;
        this.listener = null;
        client.connect(ConnectionType.tcp, callback);
    }

    /** Turns the device's IoT sync on or off (action iot_sync). */
    public void setSync(boolean enabled, ResponseCallback callback) {
        connection.sync(enabled, new IotSyncStep(this, enabled, callback));
    }

    /** Has the device fetch its Wi-Fi module image from the upgrade server at serverAddress. */
    public void upgradeWifiModule(String serverAddress, ResponseCallback callback) {
        query(serverAddress, callback);
    }

    /** connectTo under the name LearningFlow uses. */
    public void sendCommand(String command, ConnectionType type, ResponseCallback callback) {
        connectTo(command, type, callback);
    }

    /** The version of the Wi-Fi module image that ServerStarter serves (raw/rmtrmt01_1_1_21). */
    public String getAvailableFirmwareVersion() {
        return "1.1.21";
    }

    public String getWifiVersion() {
        return firmwareVersion;
    }

    /** The MCU version from the last version answer (RTLCmdId 09) or the end of an upload (47), or null. */
    public String getMcuVersion() {
        return mcuVersion;
    }

    public void disconnectTCP() {
        transport.disconnect();
    }

    /** Passes a device message to the protocol handler, then takes over the device data it read. */
    @Override
    public void onMessage(String message) {
        AccessoryBase handler = connection;
        if (handler instanceof SocketClient.MessageListener) {
            ((SocketClient.MessageListener) handler).onMessage(message);
        }
        handler = connection;
        firmwareVersion = handler.firmwareVersion;
        thing = handler.thing;
        mac = handler.mac;
        accessoryId = handler.accessoryId;
        name = handler.name;
        synced = handler.synced;
    }

    /** Hands an MCU result to its listeners. */
    void deliver(Bundle result) {
        int code = result.getInt("resultCode");
        if (result.getString("mcuVersion") != null && code == 0) {
            mcuVersion = result.getString("mcuVersion");
        }
        ResultCallback raw = listener;
        if (raw != null) {
            raw.onResult(this, result);
            if (code == 0) {
                return;
            }
        }
        ResultCallback session = results;
        if (session != null) {
            session.onResult(this, result);
        }
    }
}
