/*
 * Sends the delete-place request from DeletePlaceRequestMapper's Pair and returns a Completable.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.DeletePlaceRequest;
import kotlin.Pair;

public final class DeletePlaceCall<T, R> implements Function {
   public final RemoConRepository repository;

   public DeletePlaceCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // ignoreElements completes when the checked stream completes, however many items it emits,
      // unlike the singleOrError path, which fails unless exactly one arrives.
      return ResponseCheckerKt.checkError$default(this.repository.api.deletePlace((String)it.getFirst(), (DeletePlaceRequest)it.getSecond()), null, 1).ignoreElements();
   }
}
