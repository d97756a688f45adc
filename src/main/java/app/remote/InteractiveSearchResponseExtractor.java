/*
 * Returns the data field of the interactive search response body; requireBody throws when the body
 * is null, so null bodies surface as errors rather than results.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

public final class InteractiveSearchResponseExtractor<T, R> implements io.reactivex.functions.Function {
   public static final InteractiveSearchResponseExtractor INSTANCE = new InteractiveSearchResponseExtractor();

   @Override
   public Object apply(Object o) {
      return ((RemoConResponse.InteractiveSearchResponse) ResponseUtils.requireBody((Response) o, "interactiveSearchResponse")).data;
   }
}
