/*
 * Turns credentials into the bearer header and an AirConditionRequest for the stored remocon id,
 * packed as a pair whose first element is the header and second the request, as AirConditionCall
 * reads them.
 */
package app.remote;

import com.auth0.android.result.Credentials;
import jp.co.norrinex.remotecontroller.api.request.AirConditionRequest;

public final class AirConditionRequestFactory<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;
   public final int remoconId;

   public AirConditionRequestFactory(RemoConRepository repository, int remoconId) {
      this.repository = repository;
      this.remoconId = remoconId;
   }

   @Override
   public Object apply(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      AirConditionRequest request = new AirConditionRequest(this.repository.authManager.getUniqueKey(), this.remoconId);
      return new kotlin.Pair<>(header, request);
   }
}
