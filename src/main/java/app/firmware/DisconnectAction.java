/*
 * Wraps the disconnect of an accessory's transport in a no-argument function, so a disposable can
 * run it as its cancel action.
 */
package app.firmware;

import accessory.link.Accessory;

public final class DisconnectAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
   public DisconnectAction(Accessory accessory) {
      super(0, accessory, Accessory.class, "disconnectTCP", "disconnectTCP()V", 0);
   }

   public Object invoke() {
      ((Accessory) this.receiver).transport.disconnect();
      return kotlin.Unit.INSTANCE;
   }
}
