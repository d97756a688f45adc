package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

/**
 * Fetches settings with a GenericRequest. The body comes back unchanged, so it is null when
 * absent.
 */
public final class SettingsCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public SettingsCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      GenericRequest request = (GenericRequest) pair.g;
      // singleOrError fails unless exactly one checked response arrives.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.settings(header, request), (int[]) null, 1).singleOrError().k(SettingsResponseExtractor.INSTANCE);
   }
}
