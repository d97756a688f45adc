package accessory.link;

/**
 * Called by DeviceInfoHandler once the device type is known: the accessory switches to the protocol
 * handler for that type, which then reads the identifying message itself.
 */
public final class SetupBridge implements DeviceInfoHandler.DeviceTypeListener {
    public final Accessory accessory;

    public SetupBridge(Accessory accessory) {
        this.accessory = accessory;
    }

    public void sendMessage(ProtocolVersion protocol, String message) {
        Accessory device = accessory;
        SocketClient socket = device.socketClient;
        boolean wxt200 = protocol == ProtocolVersion.WXT200;
        IotDeviceClient handler = wxt200 ? new JsonAccessory(socket) : new IotDeviceClient(socket);
        // The handler's constructor takes the socket's messages; the accessory passes them on.
        socket.messageListener = device;
        device.version = protocol;
        device.productCode = wxt200 ? "RMTRMT01" : "BW8453";
        device.connection = handler;
        handler.onMessage(message);
        device.info = message;
    }
}
