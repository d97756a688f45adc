package accessory;

import accessory.link.AccessoryBase;
import accessory.link.SocketClient;

/**
 * A device with its TCP client (client: connect, disconnect, finish).
 */
public abstract class BaseAccessory extends AccessoryBase {
    public final SocketClient client;

    public BaseAccessory(SocketClient socketClient) {
        super(socketClient);
        this.client = socketClient;
    }
}
