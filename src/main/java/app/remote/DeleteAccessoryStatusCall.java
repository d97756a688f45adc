package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import completableops.SingleWrapper;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.DeleteAccessoryStatusRequest;
import java.util.Objects;
import reactive.SingleResult;
import app.kotlin.Pair;

public final class DeleteAccessoryStatusCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public DeleteAccessoryStatusCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // The reply body is not extracted. The checked single result is only null-checked and
      // wrapped in SingleWrapper.
      SingleResult single = ResponseCheckerKt.checkError$default(this.repository.api.deleteAccessoryStatus((String)it.first, (DeleteAccessoryStatusRequest)it.second), null, 1).singleOrError();
      Objects.requireNonNull(single);
      return new SingleWrapper<>(single);
   }
}
