/*
 * Casts the response body to the remocon setting response type without a null check; a null body
 * yields a null mapper result, which map reports as an error.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class RemoconSettingResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final RemoconSettingResponseExtractor INSTANCE = new RemoconSettingResponseExtractor();

   @Override
   public Object apply(Object o) {
      Response response = (Response) o;
      return (RemoConResponse.RemoconSettingResponse) response.body();
   }
}
