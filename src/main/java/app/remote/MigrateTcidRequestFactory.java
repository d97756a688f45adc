/*
 * Callable twin of MigrateTcidCheckRequestFactory with the same inputs: it builds the bearer
 * header from the stored access token and a MigrateTcidRequest from the unique key and tcid, as
 * the pair MigrateTcidCall unpacks.
 */
package app.remote;

import java.util.concurrent.Callable;

import jp.co.norrinex.remotecontroller.api.request.MigrateTcidRequest;

public final class MigrateTcidRequestFactory<V> implements Callable {
   public final RemoConRepository repository;
   public final String accessToken;
   public final String tcid;

   public MigrateTcidRequestFactory(RemoConRepository repository, String accessToken, String tcid) {
      this.repository = repository;
      this.accessToken = accessToken;
      this.tcid = tcid;
   }

   @Override
   public Object call() {
      String header = RemoConRepository.bearerHeader(this.repository, this.accessToken);
      MigrateTcidRequest request = new MigrateTcidRequest(this.repository.authManager.getUniqueKey(), this.tcid);
      return new kotlin.Pair<>(header, request);
   }
}
