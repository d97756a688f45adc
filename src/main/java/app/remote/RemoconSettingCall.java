/*
 * Calls the remocon setting endpoint with the pair's first element as header and its second as the
 * RemoconSettingRequest, runs checkErrorDefault, and emits the body cast by
 * RemoconSettingResponseExtractor.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.RemoconSettingRequest;

public final class RemoconSettingCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public RemoconSettingCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.remoconSetting((String) pair.getFirst(), (RemoconSettingRequest) pair.getSecond()), (int[]) null, 1).singleOrError().map(RemoconSettingResponseExtractor.INSTANCE);
   }
}
