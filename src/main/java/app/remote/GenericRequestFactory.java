/*
 * Same mapping as GenericRequestBuilder: credentials become a pair of bearer header and a
 * GenericRequest holding the unique key read at apply time, the input shape SettingsCall and
 * TcidLoginCall expect.
 */
package app.remote;

import com.auth0.android.result.Credentials;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

public final class GenericRequestFactory<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public GenericRequestFactory(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      GenericRequest request = new GenericRequest(this.repository.authManager.getUniqueKey());
      return new kotlin.Pair<>(header, request);
   }
}
