package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.DeletePlaceRequest;
import app.kotlin.Pair;

public final class DeletePlaceCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public DeletePlaceCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // Uses checkError's default check. ignoreElements discards the reply, leaving only success
      // or failure.
      return ResponseCheckerKt.checkError$default(this.repository.api.deletePlace((String)it.first, (DeletePlaceRequest)it.second), null, 1).ignoreElements();
   }
}
