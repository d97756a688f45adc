package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidRequest;

/**
 * Sends the migration request and yields the count picked out by MigrateTcidResponseExtractor.
 */
public final class MigrateTcidCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public MigrateTcidCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      MigrateTcidRequest request = (MigrateTcidRequest) pair.g;
      // singleOrError fails unless exactly one checked response arrives.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.migrateTcid(header, request), (int[]) null, 1).singleOrError().k(MigrateTcidResponseExtractor.INSTANCE);
   }
}
