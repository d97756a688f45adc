package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.UpdateSignalRequest;

/**
 * Sends a signal update. The caller gets only completion or an error.
 */
public final class UpdateSignalCompletable<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public UpdateSignalCompletable(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      UpdateSignalRequest request = (UpdateSignalRequest) pair.g;
      // Passes {9, 13} to checkError instead of the default list. ignoreElements drops the
      // response itself.
      return ResponseCheckerKt.checkError(this.repository.api.updateSignal(header, request), new int[]{9, 13}).ignoreElements();
   }
}
