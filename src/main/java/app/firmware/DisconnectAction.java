package app.firmware;

import accessory.link.Accessory;

public final class DisconnectAction extends jb.h_2 implements ib.a_2 {
   public DisconnectAction(Accessory accessory) {
      super(0, accessory, Accessory.class, "disconnectTCP", "disconnectTCP()V", 0);
   }

   /**
    * Disconnects the transport of the accessory given to the constructor.
    */
   public Object invoke() {
      ((Accessory)this.g).transport.disconnect();
      return ya.o_2.a;
   }
}
