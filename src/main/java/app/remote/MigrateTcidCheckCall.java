/*
 * Calls the migrate check endpoint with the unpacked header and request and emits the whole
 * response body cast by MigrateTcidCheckResponseExtractor.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.MigrateTcidCheckRequest;

public final class MigrateTcidCheckCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public MigrateTcidCheckCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      MigrateTcidCheckRequest request = (MigrateTcidCheckRequest) pair.getSecond();
      // If the body is null the extractor returns null, and RxJava's map rejects a null result
      // with a NullPointerException error.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.migrateTcidCheck(header, request), (int[]) null, 1).singleOrError().map(MigrateTcidCheckResponseExtractor.INSTANCE);
   }
}
