/*
 * Converts a checked air condition response into an AirCondition model holding the temperature and
 * humidity strings exactly as received, with no parsing.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.AirCondition;
import retrofit2.Response;

public final class AirConditionResponseMapper<T, R> implements io.reactivex.functions.Function {
   public static final AirConditionResponseMapper INSTANCE = new AirConditionResponseMapper();

   @Override
   public Object apply(Object o) {
      Response response = (Response) o;
      Object body = response.body();
      // A missing body throws IllegalStateException here, where extractors using
      // ResponseUtils.requireBody throw NullPointerException; either way the exception ends the
      // mapping with an error.
      if (body == null) {
         throw new IllegalStateException("Required value was null.".toString());
      } else {
         RemoConResponse.AirConditionResponse airConditionResponse = (RemoConResponse.AirConditionResponse) body;
         String temperature = airConditionResponse.temperature;
         String humidity = airConditionResponse.humidity;
         return new AirCondition(temperature, humidity);
      }
   }
}
