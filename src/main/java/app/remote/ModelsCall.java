package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.ModelsRequest;
import app.kotlin.Pair;

public final class ModelsCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public ModelsCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // Applies checkError's default check and takes one result, then returns the model list with
      // null replaced by an empty list.
      return ResponseCheckerKt.checkError$default(this.repository.api.models((String)it.first, (ModelsRequest)it.second), null, 1).singleOrError().map(ModelsResponseExtractor.INSTANCE);
   }
}
