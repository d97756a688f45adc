/*
 * A Kotlin function reference bound to an Accessory whose invoke disconnects its transport.
 * WifiModuleUpgrader uses it as the cancel action once its server has started.
 */
package app.firmware;

import accessory.link.Accessory;

public final class WifiUpgradeDisconnect extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        ((Accessory) receiver).transport.disconnect();
        return kotlin.Unit.INSTANCE;
    }

    public WifiUpgradeDisconnect(Accessory accessory) {
        super(0, accessory, Accessory.class, "disconnectTCP", "disconnectTCP()V", 0);
    }
}
