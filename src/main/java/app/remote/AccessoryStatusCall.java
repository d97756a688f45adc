/*
 * Second half of the accessory status flow: unpacks the header and request pair that
 * AccessoryStatusRequestFactory builds and returns a Single of the isUsed flag taken by
 * AccessoryStatusResponseExtractor.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.AccessoryStatusRequest;

public final class AccessoryStatusCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public AccessoryStatusCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      AccessoryStatusRequest request = (AccessoryStatusRequest) pair.getSecond();
      // singleOrError fails if the checked stream emits nothing or more than one response.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.accessoryStatus(header, request), (int[]) null, 1).singleOrError().map(AccessoryStatusResponseExtractor.INSTANCE);
   }
}
