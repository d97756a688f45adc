/*
 * Callable variant of GenericRequestFactory: it takes an access token directly instead of
 * Credentials and returns the same bearer header and GenericRequest pair, computed when call runs
 * rather than at construction.
 */
package app.remote;

import java.util.concurrent.Callable;

import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

public final class DefaultRequestFactory<V> implements Callable {
   public final RemoConRepository repository;
   public final String accessToken;

   public DefaultRequestFactory(RemoConRepository repository, String accessToken) {
      this.repository = repository;
      this.accessToken = accessToken;
   }

   @Override
   public Object call() {
      String header = RemoConRepository.bearerHeader(this.repository, this.accessToken);
      GenericRequest request = new GenericRequest(this.repository.authManager.getUniqueKey());
      return new kotlin.Pair<>(header, request);
   }
}
