/*
 * Turns emitted Credentials into the Pair DeletePlaceCall consumes: a bearer header plus a
 * DeletePlaceRequest with the unique key and the place ID.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.DeletePlaceRequest;
import kotlin.Pair;

public final class DeletePlaceRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final int placeId;

   public DeletePlaceRequestMapper(RemoConRepository repository, int placeId) {
      this.repository = repository;
      this.placeId = placeId;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // The place ID is fixed at construction, while the unique key is read on every apply.
      DeletePlaceRequest request = new DeletePlaceRequest(this.repository.authManager.uniqueKey(), this.placeId);
      return new Pair<>(bearerHeader, request);
   }
}
