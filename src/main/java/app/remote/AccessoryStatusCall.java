package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.AccessoryStatusRequest;

/**
 * Fetches accessory status and yields only isUsed, through AccessoryStatusResponseExtractor.
 */
public final class AccessoryStatusCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public AccessoryStatusCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      AccessoryStatusRequest request = (AccessoryStatusRequest) pair.g;
      // singleOrError fails unless exactly one checked response arrives.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.accessoryStatus(header, request), (int[]) null, 1).singleOrError().k(AccessoryStatusResponseExtractor.INSTANCE);
   }
}
