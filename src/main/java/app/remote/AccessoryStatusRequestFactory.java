/*
 * Maps login credentials to a pair of bearer header and AccessoryStatusRequest, the input
 * AccessoryStatusCall expects, with the header first and the request second to match the order the
 * call unpacks.
 */
package app.remote;

import com.auth0.android.result.Credentials;
import jp.co.norrinex.remotecontroller.api.request.AccessoryStatusRequest;

public final class AccessoryStatusRequestFactory<T, R> implements io.reactivex.functions.Function {
   public final String accessoryId;
   public final RemoConRepository repository;

   public AccessoryStatusRequestFactory(RemoConRepository repository, String accessoryId) {
      this.repository = repository;
      this.accessoryId = accessoryId;
   }

   @Override
   public Object apply(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      // The unique key is read from the auth manager on every apply rather than stored at
      // construction.
      AccessoryStatusRequest request = new AccessoryStatusRequest(this.repository.authManager.getUniqueKey(), this.accessoryId);
      return new kotlin.Pair<>(header, request);
   }
}
