package app.firmware;

import accessory.link.Accessory;
import accessory.link.AccessoryBase;
import accessory.link.AccessoryClient;
import accessory.link.BoolCallback;
import accessory.DataRequest;
import accessory.link.ResponseCallback;
import accessory.link.Transport;

// Completes once the reconnected accessory answers a data request.
public final class AccessoryRebootChecker implements z5.e_2 {
   public final Accessory connection;

   /**
    * A failed connect fails with CONNECT_FAILED. A connect that succeeds sends a DataRequest and
    * completes only if it was received; otherwise it fails with GET_DATA_FAILED.
    */
   @Override
   public final void a(z5.c_2 emitter) {
      connection.connect(new BoolCallback() {
         @Override
         public final void onResult(boolean success) {
            if (success) {
               AccessoryBase base = AccessoryRebootChecker.this.connection;
               ResponseCallback<Accessory> requestCallback = new ResponseCallback<Accessory>() {
                  @Override
                  public final void onResponse(boolean received, Accessory accessory, String message) {
                     rf.a_2.a(e.a_2.a("checkAccessoryReboot ", message));
                     if (received) {
                        ((k6.b_2.a_2) emitter).a();
                     } else {
                        ((k6.b_2.a_2) emitter).b(new RemoConError.RebootError(RemoConError.ErrorReason.GET_DATA_FAILED));
                     }
                  }
               };
               Transport transport = base.transport;
               DataRequest request = new DataRequest(base, requestCallback);
               ((AccessoryClient) transport).send(request);
            } else {
               ((k6.b_2.a_2) emitter).b(new RemoConError.RebootError(RemoConError.ErrorReason.CONNECT_FAILED));
            }

         }
      }, null);
      // Ties the transport disconnect to the emitter through a disposable. The connection opened
      // above is not otherwise closed here.
      DisconnectAction disconnectAction = new DisconnectAction(connection);
      z6.i_2 action = new z6.i_2(disconnectAction, 1);
      c6.a_2 disposable = new c6.a_2(action);
      g6.d_2.j((k6.b_2.a_2) emitter, disposable);
   }

   public AccessoryRebootChecker(Accessory connection) {

      this.connection = connection;
   }
}
