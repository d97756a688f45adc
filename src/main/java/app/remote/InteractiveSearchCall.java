package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.InteractiveSearchRequest;

/**
 * Runs an interactive search and yields only the data field of the response.
 */
public final class InteractiveSearchCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public InteractiveSearchCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      InteractiveSearchRequest request = (InteractiveSearchRequest) pair.g;
      // singleOrError fails unless exactly one checked response arrives.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.interactiveSearch(header, request), (int[]) null, 1).singleOrError().k(InteractiveSearchResponseExtractor.INSTANCE);
   }
}
