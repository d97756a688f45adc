package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.PrepareInteractiveSearchRequest;
import app.kotlin.Pair;

public final class PrepareInteractiveSearchCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public PrepareInteractiveSearchCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // Sends the prepare request with checkError's default check and maps the single result to
      // its conversationId.
      return ResponseCheckerKt.checkError$default(this.repository.api.prepareInteractiveSearch((String)it.first, (PrepareInteractiveSearchRequest)it.second), null, 1).singleOrError().map(PrepareInteractiveSearchResponseExtractor.INSTANCE);
   }
}
