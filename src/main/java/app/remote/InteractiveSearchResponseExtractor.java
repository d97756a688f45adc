package app.remote;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;

/**
 * Returns only data, after the body passes through requireBody.
 */
public final class InteractiveSearchResponseExtractor<T, R> implements f6.o_2 {
   public static final InteractiveSearchResponseExtractor INSTANCE = new InteractiveSearchResponseExtractor();

   @Override
   public Object f(Object o) {
      return ((RemoConResponse.InteractiveSearchResponse) ResponseUtils.requireBody((Response) o, "interactiveSearchResponse")).data;
   }
}
