/*
 * Sends the header and UpdateBeltaRenRequest pair from UpdateBeltaRenRequestBuilder to the update
 * endpoint through checkErrorDefault, and wraps the Single in a Completable that keeps only
 * success or failure.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.UpdateBeltaRenRequest;

public final class UpdateBeltaRenCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public UpdateBeltaRenCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      UpdateBeltaRenRequest request = (UpdateBeltaRenRequest) pair.getSecond();
      return new io.reactivex.internal.operators.completable.CompletableFromSingle<>(ResponseCheckerKt.checkErrorDefault$default(this.repository.api.updateBeltaRen(header, request), (int[]) null, 1).singleOrError());
   }
}
