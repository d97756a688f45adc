/*
 * Turns emitted Credentials into a Pair of bearer header and RegisterPlaceRequest built from the
 * unique key, the place ID and the PlaceInfo given at construction; UpdatePlaceCall casts its
 * input to exactly this shape.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;
import kotlin.Pair;

public final class RegisterPlaceRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final int placeId;
   public final RegisterPlaceRequest.PlaceInfo placeInfo;

   public RegisterPlaceRequestMapper(RemoConRepository repository, int placeId, RegisterPlaceRequest.PlaceInfo placeInfo) {
      this.repository = repository;
      this.placeId = placeId;
      this.placeInfo = placeInfo;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // placeInfo is passed through without checks, and the place ID is fixed per mapper instance.
      RegisterPlaceRequest request = new RegisterPlaceRequest(this.repository.authManager.uniqueKey(), this.placeId, this.placeInfo);
      return new Pair<>(bearerHeader, request);
   }
}
