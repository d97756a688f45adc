package app.remote;

import checks.NullChecks;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import retrofit2.Response;
import func.ThrowingFunction;

public final class CertificationResponseExtractor<T, R> implements ThrowingFunction {
   public static final CertificationResponseExtractor INSTANCE = new CertificationResponseExtractor<>();

   @Override
   public Object apply(Object o) {
      Response certificationResponse = (Response)o;
      NullChecks.checkParameterNotNull(certificationResponse, "certificationResponse");
      // The whole body is returned as-is, without requireBody, so an absent body passes through as
      // null.
      return (RemoConResponse.CertificationResponse)certificationResponse.body();
   }
}
