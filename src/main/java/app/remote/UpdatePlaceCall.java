/*
 * Sends the update-place request from a header and RegisterPlaceRequest Pair, as built by
 * RegisterPlaceRequestMapper, and returns a Completable.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;
import kotlin.Pair;

public final class UpdatePlaceCall<T, R> implements Function {
   public final RemoConRepository repository;

   public UpdatePlaceCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // checkError receives the values 6 and 8, and ignoreElements completes whatever number of
      // items the checked stream emits.
      return ResponseCheckerKt.checkError(this.repository.api.updatePlace((String)it.getFirst(), (RegisterPlaceRequest)it.getSecond()), new int[]{6, 8}).ignoreElements();
   }
}
