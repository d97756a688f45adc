/*
 * Extracts the uniqueKey string from a get unique key response body; a null body makes requireBody
 * throw, so no null key is returned.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class GetUniqueKeyResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final GetUniqueKeyResponseExtractor INSTANCE = new GetUniqueKeyResponseExtractor();

   @Override
   public Object apply(Object o) {
      return ((RemoConResponse.GetUniqueKeyResponse) ResponseUtils.requireBody((Response) o, "getUniqueKeyResponse")).uniqueKey;
   }
}
