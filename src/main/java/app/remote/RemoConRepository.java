package app.remote;

import adapter.ResponseCheckerKt;
import auth.AuthManager;
import checks.NullChecks;
import credential.Credentials;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.RemoConAPI;
import jp.co.norrinex.remotecontroller.api.request.RegisterTokenRequest;
import reactive.CompletableResult;
import reactive.SingleResult;
import singleops.SingleFlatMapCompletable;
import singleops.SingleMap;
import app.kotlin.Pair;

import java.util.Objects;

/**
 * Holds the API and auth manager that every request mapper and call in this package reaches
 * through its repository field.
 */
public final class RemoConRepository {
   public final RemoConAPI api;
   public final AuthManager authManager;

   public RemoConRepository(RemoConAPI api, AuthManager authManager) {
      // Both dependencies are required, so a null fails here rather than on the first request.
      NullChecks.checkParameterNotNull(api, "api");
      NullChecks.checkParameterNotNull(authManager, "authManager");
      this.api = api;
      this.authManager = authManager;
   }

   /**
    * Credentials become a header and a RegisterTokenRequest, then the request is sent and only
    * completion or error is reported.
    */
   public final CompletableResult registerDeviceToken(String token) {
      SingleResult credentials = this.authManager.credentials();
      ThrowingFunction requestMapper = new ThrowingFunction() {
         @Override
         public Object apply(Object o) {
            Credentials it = (Credentials)o;
            NullChecks.checkParameterNotNull(it, "it");
            String bearerHeader = RemoConRepository.bearerHeader(RemoConRepository.this, it.accessToken());
            // The platform string "android" is fixed, and token is passed through unchecked.
            RegisterTokenRequest request = new RegisterTokenRequest(RemoConRepository.this.authManager.uniqueKey(), "android", token);
            return new Pair<>(bearerHeader, request);
         }
      };
      SingleMap requests = new SingleMap<>(credentials, requestMapper);
      ThrowingFunction registerCall = new ThrowingFunction() {
         @Override
         public Object apply(Object o) {
            Pair it = (Pair)o;
            NullChecks.checkParameterNotNull(it, "it");
            return ResponseCheckerKt.checkError$default(RemoConRepository.this.api.registerDeviceToken((String)it.first, (RegisterTokenRequest)it.second), null, 1).ignoreElements();
         }
      };
      return new SingleFlatMapCompletable<>(requests, registerCall);
   }

   /**
    * Builds the header value, e.g. token "abc" gives "Bearer abc". repository is only
    * null-checked, and a null token gives "Bearer null".
    */
   public static final String bearerHeader(RemoConRepository repository, String token) {
      Objects.requireNonNull(repository);
      return "Bearer " + token;
   }
}
