/*
 * Sends the header and GenericRequest pair to the tcid login update endpoint and returns a
 * Completable that completes when the checked Single succeeds, dropping the response, or fails
 * with its error.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

public final class TcidLoginCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public TcidLoginCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      GenericRequest request = (GenericRequest) pair.getSecond();
      return new io.reactivex.internal.operators.completable.CompletableFromSingle<>(ResponseCheckerKt.checkErrorDefault$default(this.repository.api.updateTcidLogin(header, request), (int[]) null, 1).singleOrError());
   }
}
