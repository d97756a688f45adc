/*
 * Unpacks the header and InteractiveSearchRequest pair, calls the interactive search endpoint
 * through checkErrorDefault, and returns a Single of the response's data field via
 * InteractiveSearchResponseExtractor.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.InteractiveSearchRequest;

public final class InteractiveSearchCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public InteractiveSearchCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      InteractiveSearchRequest request = (InteractiveSearchRequest) pair.getSecond();
      // singleOrError turns an empty or multi-item stream into an error.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.interactiveSearch(header, request), (int[]) null, 1).singleOrError().map(InteractiveSearchResponseExtractor.INSTANCE);
   }
}
