package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidCheckRequest;

/**
 * Checks a TCID migration and yields the whole MigrateTicdCheckResponse body, which may be null.
 */
public final class MigrateTcidCheckCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public MigrateTcidCheckCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      MigrateTcidCheckRequest request = (MigrateTcidCheckRequest) pair.g;
      // singleOrError fails unless exactly one checked response arrives.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.migrateTcidCheck(header, request), (int[]) null, 1).singleOrError().k(MigrateTcidCheckResponseExtractor.INSTANCE);
   }
}
