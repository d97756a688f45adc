package app.remote;

import retrofit2.Response;

public final class ResponseUtils {
   // Returns the body of the response, failing when it is missing
   public static final Object requireBody(Response response, String name) {
      // Each extractor passes its own name, such as "checkUpdateResponse".
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, name);
      Object body = response.body();
      kotlin.jvm.internal.Intrinsics.checkNotNull(body);
      return body;
   }
}
