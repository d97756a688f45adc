/*
 * Sends the delete-AI-training request from DeleteAiTrainingRequestMapper's Pair and exposes the
 * outcome as a Completable.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.DeleteAiTrainingRequest;
import java.util.Objects;
import io.reactivex.Single;
import kotlin.Pair;

public final class DeleteAiTrainingCall<T, R> implements Function {
   public final RemoConRepository repository;

   public DeleteAiTrainingCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // Unlike the default checkError call used elsewhere, this passes the values 7 and 9
      // explicitly. The single response is then required by singleOrError and dropped by
      // CompletableFromSingle.
      Single single = ResponseCheckerKt.checkError(this.repository.api.deleteAiTraining((String)it.getFirst(), (DeleteAiTrainingRequest)it.getSecond()), new int[]{7, 9}).singleOrError();
      Objects.requireNonNull(single);
      return new CompletableFromSingle<>(single);
   }
}
