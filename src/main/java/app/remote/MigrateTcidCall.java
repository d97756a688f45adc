/*
 * Sends the header and MigrateTcidRequest pair from MigrateTcidRequestFactory to the migrate
 * endpoint through checkErrorDefault and returns a Single of the response's count via
 * MigrateTcidResponseExtractor.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidRequest;

public final class MigrateTcidCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public MigrateTcidCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      MigrateTcidRequest request = (MigrateTcidRequest) pair.getSecond();
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.migrateTcid(header, request), (int[]) null, 1).singleOrError().map(MigrateTcidResponseExtractor.INSTANCE);
   }
}
