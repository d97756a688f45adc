/*
 * Casts the settings response body to its response type without a null check, so a missing body
 * becomes a null result that map rejects.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class SettingsResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final SettingsResponseExtractor INSTANCE = new SettingsResponseExtractor();

   @Override
   public Object apply(Object o) {
      Response response = (Response) o;
      return (RemoConResponse.SettingsResponse) response.body();
   }
}
