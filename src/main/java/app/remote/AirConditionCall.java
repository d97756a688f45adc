package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.AirConditionRequest;

/**
 * Fetches temperature and humidity. AirConditionResponseMapper throws when the body is missing.
 */
public final class AirConditionCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public AirConditionCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      AirConditionRequest request = (AirConditionRequest) pair.g;
      // singleOrError fails unless exactly one checked response arrives.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.airCondition(header, request), (int[]) null, 1).singleOrError().k(AirConditionResponseMapper.INSTANCE);
   }
}
