/*
 * Pulls the isUsed field from an accessory status response body; requireBody throws when the
 * response has no body instead of returning null.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class AccessoryStatusResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final AccessoryStatusResponseExtractor INSTANCE = new AccessoryStatusResponseExtractor();

   @Override
   public Object apply(Object o) {
      return ((RemoConResponse.AccessoryStatusResponse) ResponseUtils.requireBody((Response) o, "accessoryStatusResponse")).isUsed;
   }
}
