/*
 * Returns the count field of the migrate tcid response body; requireBody throws instead of letting
 * a null body through.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class MigrateTcidResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final MigrateTcidResponseExtractor INSTANCE = new MigrateTcidResponseExtractor();

   @Override
   public Object apply(Object o) {
      return ((RemoConResponse.MigrateTcidResponse) ResponseUtils.requireBody((Response) o, "migrateTcidResponse")).count;
   }
}
