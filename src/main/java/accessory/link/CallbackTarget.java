package accessory.link;

import accessory.BaseAccessory;

/**
 * A device as discovery reports it: info holds the device's first answer (its getdata report) once
 * the device type is known, and stays null for a host that is not a device.
 */
public abstract class CallbackTarget extends BaseAccessory {
    public String info;

    public CallbackTarget(SocketClient socketClient) {
        super(socketClient);
    }
}
