package app.remote;

import auth.Credentials;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

/**
 * Same output as GenericRequestFactory: the bearer header paired with a GenericRequest holding
 * only the unique key.
 */
public final class GenericRequestBuilder<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public GenericRequestBuilder(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      GenericRequest request = new GenericRequest(this.repository.authManager.getUniqueKey());
      return new ya.h_2<>(header, request);
   }
}
