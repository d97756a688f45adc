/*
 * Calls the update signal endpoint with a header and UpdateSignalRequest pair and returns a
 * Completable that ignores emitted responses.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.UpdateSignalRequest;

public final class UpdateSignalCompletable<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public UpdateSignalCompletable(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      UpdateSignalRequest request = (UpdateSignalRequest) pair.getSecond();
      // Passes the codes 9 and 13 to the checker instead of the default list used by the
      // Single-returning calls.
      return ResponseCheckerKt.checkError(this.repository.api.updateSignal(header, request), new int[]{9, 13}).ignoreElements();
   }
}
