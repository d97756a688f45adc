/*
 * Callable that builds the bearer header from a stored access token and a MigrateTcidCheckRequest
 * from the unique key and tcid, returning the pair MigrateTcidCheckCall reads; the unique key is
 * read when call runs.
 */
package app.remote;

import java.util.concurrent.Callable;

import jp.co.norrinex.remotecontroller.api.request.MigrateTcidCheckRequest;

public final class MigrateTcidCheckRequestFactory<V> implements Callable {
   public final RemoConRepository repository;
   public final String accessToken;
   public final String tcid;

   public MigrateTcidCheckRequestFactory(RemoConRepository repository, String accessToken, String tcid) {
      this.repository = repository;
      this.accessToken = accessToken;
      this.tcid = tcid;
   }

   @Override
   public Object call() {
      String header = RemoConRepository.bearerHeader(this.repository, this.accessToken);
      MigrateTcidCheckRequest request = new MigrateTcidCheckRequest(this.repository.authManager.getUniqueKey(), this.tcid);
      return new kotlin.Pair<>(header, request);
   }
}
