/*
 * Calls the update terminal endpoint with a header and UpdateTerminalRequest pair and returns a
 * Completable that drops the responses.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.UpdateTerminalRequest;

public final class UpdateTerminalCompletable<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public UpdateTerminalCompletable(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      UpdateTerminalRequest request = (UpdateTerminalRequest) pair.getSecond();
      // Uses the explicit codes 6 and 8 for the checker rather than a default list.
      return ResponseCheckerKt.checkError(this.repository.api.updateTerminal(header, request), new int[]{6, 8}).ignoreElements();
   }
}
