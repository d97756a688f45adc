/*
 * Unpacks the header and GenericRequest pair, calls the settings endpoint through
 * checkErrorDefault, and emits the body cast by SettingsResponseExtractor; singleOrError errors on
 * an empty or multi-item stream.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

public final class SettingsCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public SettingsCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      GenericRequest request = (GenericRequest) pair.getSecond();
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.settings(header, request), (int[]) null, 1).singleOrError().map(SettingsResponseExtractor.INSTANCE);
   }
}
