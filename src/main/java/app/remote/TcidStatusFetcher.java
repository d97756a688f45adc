package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;
import app.kotlin.Pair;

/**
 * Sends the tcid status request from a header and request pair and maps the reply with
 * TcidStatusResponseExtractor.
 */
public final class TcidStatusFetcher<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public TcidStatusFetcher(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      return ResponseCheckerKt.checkError$default(this.repository.api.tcidStatus((String)it.first, (GenericRequest)it.second), null, 1).singleOrError().map(TcidStatusResponseExtractor.INSTANCE);
   }
}
