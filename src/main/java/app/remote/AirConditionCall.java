/*
 * Sends the header and request pair from AirConditionRequestFactory to the air condition endpoint,
 * runs checkErrorDefault with its code array left at the default, and yields a Single of the
 * AirCondition built by AirConditionResponseMapper.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.AirConditionRequest;

public final class AirConditionCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public AirConditionCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      AirConditionRequest request = (AirConditionRequest) pair.getSecond();
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.airCondition(header, request), (int[]) null, 1).singleOrError().map(AirConditionResponseMapper.INSTANCE);
   }
}
