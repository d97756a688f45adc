/*
 * Acts as the body of an RxJava Completable that checks an accessory after a reboot: it opens a
 * connection and, if that succeeds, sends one data request whose callback ends the Completable. A
 * failed connect ends it with a RebootError carrying CONNECT_FAILED, and an unanswered request
 * ends it with GET_DATA_FAILED, so subscribers can tell which step failed. Disposing the
 * subscription runs DisconnectAction, which disconnects the accessory's transport.
 */
package app.firmware;

import accessory.link.Accessory;
import accessory.link.AccessoryBase;
import accessory.link.AccessoryClient;
import accessory.link.BoolCallback;
import accessory.DataRequest;
import accessory.link.ResponseCallback;
import accessory.link.Transport;

// Completes once the reconnected accessory answers a data request.
public final class AccessoryRebootChecker implements io.reactivex.CompletableOnSubscribe {
   public final Accessory connection;

   @Override
   public final void subscribe(io.reactivex.CompletableEmitter emitter) {
      connection.connect(new BoolCallback() {
         @Override
         public final void onResult(boolean success) {
            // A failed connect skips the request and ends the Completable with an error straight
            // away.
            if (success) {
               AccessoryBase base = AccessoryRebootChecker.this.connection;
               ResponseCallback<Accessory> requestCallback = new ResponseCallback<Accessory>() {
                  @Override
                  public final void onResponse(boolean received, Accessory accessory, String message) {
                     // The accessory's message is logged whether or not a response arrived.
                     timber.log.Timber.d("checkAccessoryReboot " + message);
                     if (received) {
                        emitter.onComplete();
                     } else {
                        emitter.onError(new RemoConError.RebootError(RemoConError.ErrorReason.GET_DATA_FAILED));
                     }
                  }
               };
               Transport transport = base.transport;
               DataRequest request = new DataRequest(base, requestCallback);
               ((AccessoryClient) transport).send(request);
            } else {
               emitter.onError(new RemoConError.RebootError(RemoConError.ErrorReason.CONNECT_FAILED));
            }

         }
      }, null);
      // RxJava also disposes the emitter after onComplete or onError, so the transport is
      // disconnected whether the check completes, fails or is cancelled.
      DisconnectAction disconnectAction = new DisconnectAction(connection);
      io.reactivex.functions.Cancellable action = disconnectAction::invoke;
      io.reactivex.internal.disposables.CancellableDisposable disposable = new io.reactivex.internal.disposables.CancellableDisposable(action);
      emitter.setDisposable(disposable);
   }

   public AccessoryRebootChecker(Accessory connection) {

      this.connection = connection;
   }
}
