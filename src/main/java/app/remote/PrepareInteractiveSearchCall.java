/*
 * Second stage of preparing an interactive search. It unpacks the Pair from
 * PrepareInteractiveSearchRequestMapper, calls the endpoint and applies default checkError. It
 * then narrows to a Single and maps the response to its conversation ID via
 * PrepareInteractiveSearchResponseExtractor.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.PrepareInteractiveSearchRequest;
import kotlin.Pair;

public final class PrepareInteractiveSearchCall<T, R> implements Function {
   public final RemoConRepository repository;

   public PrepareInteractiveSearchCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      return ResponseCheckerKt.checkError$default(this.repository.api.prepareInteractiveSearch((String)it.getFirst(), (PrepareInteractiveSearchRequest)it.getSecond()), null, 1).singleOrError().map(PrepareInteractiveSearchResponseExtractor.INSTANCE);
   }
}
