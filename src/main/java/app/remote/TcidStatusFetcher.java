package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;
import kotlin.Pair;

/**
 * Second stage of a TCID status lookup. It unpacks the header and GenericRequest Pair from
 * GenericRequestMapper and calls the tcidStatus endpoint with default checkError. It then narrows
 * to a Single and maps the response with TcidStatusResponseExtractor.
 */
public final class TcidStatusFetcher<T, R> implements Function {
   public final RemoConRepository repository;

   public TcidStatusFetcher(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // The cast of getSecond() to GenericRequest fails with ClassCastException if the Pair came
      // from a different mapper.
      return ResponseCheckerKt.checkError$default(this.repository.api.tcidStatus((String)it.getFirst(), (GenericRequest)it.getSecond()), null, 1).singleOrError().map(TcidStatusResponseExtractor.INSTANCE);
   }
}
