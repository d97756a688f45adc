package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import completableops.SingleWrapper;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.DeleteSceneRequest;
import java.util.Objects;
import reactive.SingleResult;
import app.kotlin.Pair;

public final class DeleteSceneCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public DeleteSceneCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // Applies checkError's default check. The reply is not mapped, only null-checked and wrapped
      // in SingleWrapper.
      SingleResult single = ResponseCheckerKt.checkError$default(this.repository.api.deleteScene((String)it.first, (DeleteSceneRequest)it.second), null, 1).singleOrError();
      Objects.requireNonNull(single);
      return new SingleWrapper<>(single);
   }
}
