/*
 * Turns emitted Credentials into the Pair that CertificationCall consumes: a bearer header from
 * the access token, and a CertificationRequest holding the repository's unique key plus the user
 * ID and password captured at construction.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.CertificationRequest;
import kotlin.Pair;

public final class CertificationRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final String userId;
   public final String password;

   public CertificationRequestMapper(RemoConRepository repository, String userId, String password) {
      this.repository = repository;
      this.userId = userId;
      this.password = password;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // The unique key is fetched from authManager anew on every apply rather than captured at
      // construction.
      CertificationRequest request = new CertificationRequest(this.repository.authManager.uniqueKey(), this.userId, this.password);
      return new Pair<>(bearerHeader, request);
   }
}
