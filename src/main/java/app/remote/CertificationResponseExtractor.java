/*
 * Maps a certification response to its body, cast to CertificationResponse.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;
import io.reactivex.functions.Function;

public final class CertificationResponseExtractor<T, R> implements Function {
   public static final CertificationResponseExtractor INSTANCE = new CertificationResponseExtractor<>();

   @Override
   public Object apply(Object o) {
      Response certificationResponse = (Response)o;
      // Unlike the other extractors, it reads body() directly without requireBody, so a null body
      // is returned as null, which RxJava's map rejects with a NullPointerException.
      Intrinsics.checkNotNullParameter(certificationResponse, "certificationResponse");
      return (RemoConResponse.CertificationResponse)certificationResponse.body();
   }
}
