/*
 * Reads mustUpdate from the check update response body, the final value of CheckUpdateCall's
 * Single; a missing body makes requireBody throw.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class CheckUpdateResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final CheckUpdateResponseExtractor INSTANCE = new CheckUpdateResponseExtractor();

   @Override
   public Object apply(Object o) {
      return ((RemoConResponse.CheckUpdateResponse) ResponseUtils.requireBody((Response) o, "checkUpdateResponse")).mustUpdate;
   }
}
