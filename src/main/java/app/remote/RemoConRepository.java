/*
 * Holds the API client and auth manager that the request mappers and Call stages in this package
 * read. registerDeviceToken shows the full pattern inline: fetch credentials, map them to a
 * header-and-request Pair, then send the request. bearerHeader is the shared way every mapper
 * turns an access token into an Authorization value.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import auth.AuthManager;
import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.RemoConAPI;
import jp.co.norrinex.remotecontroller.api.request.RegisterTokenRequest;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;
import kotlin.Pair;

import java.util.Objects;

/**
 * Both fields are public and final, and the stage classes reach into them directly rather than
 * through methods.
 */
public final class RemoConRepository {
   public final RemoConAPI api;
   public final AuthManager authManager;

   public RemoConRepository(RemoConAPI api, AuthManager authManager) {
      Intrinsics.checkNotNullParameter(api, "api");
      // Both dependencies are checked at construction, so later stages can use api and authManager
      // without null checks.
      Intrinsics.checkNotNullParameter(authManager, "authManager");
      this.api = api;
      this.authManager = authManager;
   }

   public final Completable registerDeviceToken(String token) {
      // The chain is built lazily: no credentials are fetched and nothing is sent until the
      // returned Completable is subscribed.
      Single credentials = this.authManager.credentials();
      Function requestMapper = new Function() {
         @Override
         public Object apply(Object o) {
            Credentials it = (Credentials)o;
            Intrinsics.checkNotNullParameter(it, "it");
            String bearerHeader = RemoConRepository.bearerHeader(RemoConRepository.this, it.getAccessToken());
            // The platform string "android" is fixed here, so only the token varies per call.
            RegisterTokenRequest request = new RegisterTokenRequest(RemoConRepository.this.authManager.uniqueKey(), "android", token);
            return new Pair<>(bearerHeader, request);
         }
      };
      SingleMap requests = new SingleMap<>(credentials, requestMapper);
      Function registerCall = new Function() {
         @Override
         public Object apply(Object o) {
            Pair it = (Pair)o;
            Intrinsics.checkNotNullParameter(it, "it");
            // ignoreElements turns the checked response stream into completion or error,
            // discarding the response itself.
            return ResponseCheckerKt.checkError$default(RemoConRepository.this.api.registerDeviceToken((String)it.getFirst(), (RegisterTokenRequest)it.getSecond()), null, 1).ignoreElements();
         }
      };
      // If the credentials Single fails, the Completable fails with the same error and the
      // register call is never made.
      return new SingleFlatMapCompletable<>(requests, registerCall);
   }

   /**
    * Builds the header by string concatenation, so a token of "abc" gives "Bearer abc" and a null
    * token gives "Bearer null".
    */
   public static final String bearerHeader(RemoConRepository repository, String token) {
      // The repository argument is otherwise unused; it is only null-checked, so passing null
      // throws NullPointerException.
      Objects.requireNonNull(repository);
      return "Bearer " + token;
   }

   /**
    * The same header as bearerHeader, under the name the scene, emit and settings request mappers
    * use.
    */
   public static final String authorizationHeader(RemoConRepository repository, String token) {
      return bearerHeader(repository, token);
   }
}
