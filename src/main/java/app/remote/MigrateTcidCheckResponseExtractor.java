/*
 * Returns the migrate check response body cast to its response type with no null check, so a
 * missing body reaches map as null, which RxJava then reports as an error.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class MigrateTcidCheckResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final MigrateTcidCheckResponseExtractor INSTANCE = new MigrateTcidCheckResponseExtractor();

   @Override
   public Object apply(Object o) {
      Response response = (Response) o;
      return (RemoConResponse.MigrateTicdCheckResponse) response.body();
   }
}
