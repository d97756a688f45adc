package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.RemoconSettingRequest;

/**
 * Fetches the remote-controller setting. The body is returned unchanged by
 * RemoconSettingResponseExtractor.
 */
public final class RemoconSettingCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public RemoconSettingCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      // singleOrError fails unless exactly one checked response arrives. A null list with 1 leaves
      // the check list at its default.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.remoconSetting((String) pair.f, (RemoconSettingRequest) pair.g), (int[]) null, 1).singleOrError().k(RemoconSettingResponseExtractor.INSTANCE);
   }
}
