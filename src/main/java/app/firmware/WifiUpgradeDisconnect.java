package app.firmware;

import accessory.link.Accessory;

/**
 * Cancel action that disconnects the transport of the accessory passed to the constructor.
 */
public final class WifiUpgradeDisconnect extends jb.h_2 implements ib.a_2 {
    @Override
    public Object invoke() {
        ((Accessory) g).transport.disconnect();
        return ya.o_2.a;
    }

    public WifiUpgradeDisconnect(Accessory accessory) {
        super(0, accessory, Accessory.class, "disconnectTCP", "disconnectTCP()V", 0);
    }
}
