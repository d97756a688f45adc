/*
 * Turns emitted Credentials into a Pair of bearer header and a GenericRequest carrying only the
 * repository's unique key. This is the Pair shape TcidStatusFetcher casts its input to.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;
import kotlin.Pair;

public final class GenericRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;

   public GenericRequestMapper(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // No per-call data is captured, so one instance can serve any number of emissions.
      GenericRequest request = new GenericRequest(this.repository.authManager.uniqueKey());
      return new Pair<>(bearerHeader, request);
   }
}
