/*
 * Maps the prepare-interactive-search response to its conversationId alone, reading the body
 * through requireBody.
 */
package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;
import io.reactivex.functions.Function;

public final class PrepareInteractiveSearchResponseExtractor<T, R> implements Function {
   public static final PrepareInteractiveSearchResponseExtractor INSTANCE = new PrepareInteractiveSearchResponseExtractor<>();

   @Override
   public Object apply(Object o) {
      // If conversationId is null, RxJava's map rejects the value with a NullPointerException.
      return ((RemoConResponse.PrepareInteractiveSearchResponse)ResponseUtils.requireBody((Response)o, "prepareInteractiveSearchResponse")).conversationId;
   }
}
