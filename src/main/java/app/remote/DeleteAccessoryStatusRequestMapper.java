/*
 * Turns emitted Credentials into the header-and-request Pair consumed by
 * DeleteAccessoryStatusCall, with the request naming the accessory ID given at construction and
 * the repository's unique key.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.DeleteAccessoryStatusRequest;
import kotlin.Pair;

public final class DeleteAccessoryStatusRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final String accessoryId;

   public DeleteAccessoryStatusRequestMapper(RemoConRepository repository, String accessoryId) {
      this.repository = repository;
      this.accessoryId = accessoryId;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      DeleteAccessoryStatusRequest request = new DeleteAccessoryStatusRequest(this.repository.authManager.uniqueKey(), this.accessoryId);
      // The order matters: the Call stage casts getFirst() to String and getSecond() to
      // DeleteAccessoryStatusRequest, so swapping them would fail with ClassCastException.
      return new Pair<>(bearerHeader, request);
   }
}
