package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import completableops.SingleWrapper;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.UpdateAiControlledRequest;
import java.util.Objects;
import reactive.SingleResult;
import app.kotlin.Pair;

public final class UpdateAiControlledCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public UpdateAiControlledCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // checkError gets the explicit array {8, 10} instead of its default. The reply is wrapped
      // unmapped in SingleWrapper.
      SingleResult single = ResponseCheckerKt.checkError(this.repository.api.updateAiControlled((String)it.first, (UpdateAiControlledRequest)it.second), new int[]{8, 10}).singleOrError();
      Objects.requireNonNull(single);
      return new SingleWrapper<>(single);
   }
}
