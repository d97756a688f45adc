/*
 * Sends the delete-scene request from DeleteSceneRequestMapper's Pair, checks it with default
 * checkError arguments, and reduces the single response to a Completable.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.DeleteSceneRequest;
import java.util.Objects;
import io.reactivex.Single;
import kotlin.Pair;

public final class DeleteSceneCall<T, R> implements Function {
   public final RemoConRepository repository;

   public DeleteSceneCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // An empty or multi-item stream makes singleOrError fail, so the Completable errors instead
      // of completing.
      Single single = ResponseCheckerKt.checkError$default(this.repository.api.deleteScene((String)it.getFirst(), (DeleteSceneRequest)it.getSecond()), null, 1).singleOrError();
      Objects.requireNonNull(single);
      return new CompletableFromSingle<>(single);
   }
}
