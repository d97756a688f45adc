/*
 * Sends the update-AI-controlled request from UpdateAiControlledRequestMapper's Pair and exposes
 * only success or failure as a Completable.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.UpdateAiControlledRequest;
import java.util.Objects;
import io.reactivex.Single;
import kotlin.Pair;

public final class UpdateAiControlledCall<T, R> implements Function {
   public final RemoConRepository repository;

   public UpdateAiControlledCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // Passes the values 8 and 10 to checkError instead of the defaults. singleOrError then fails
      // unless exactly one response arrives.
      Single single = ResponseCheckerKt.checkError(this.repository.api.updateAiControlled((String)it.getFirst(), (UpdateAiControlledRequest)it.getSecond()), new int[]{8, 10}).singleOrError();
      Objects.requireNonNull(single);
      // CompletableFromSingle drops the response value.
      return new CompletableFromSingle<>(single);
   }
}
