/*
 * Casts a response body to the tcid status response type with no null check; a null body therefore
 * passes through as a null result.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class TcidStatusResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final TcidStatusResponseExtractor INSTANCE = new TcidStatusResponseExtractor();

   @Override
   public Object apply(Object o) {
      Response response = (Response) o;
      return (RemoConResponse.TcidStatusResponse) response.body();
   }
}
