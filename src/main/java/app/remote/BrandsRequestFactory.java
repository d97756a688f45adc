/*
 * First stage of a brands lookup: turns emitted Credentials into the Pair that BrandsCall
 * consumes, holding the bearer header and a BrandsRequest made from the repository's unique key
 * and the device ID's API value.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.BrandsRequest;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import kotlin.Pair;

public final class BrandsRequestFactory<T, R> implements Function {
   public final RemoConRepository repository;
   public final DeviceID deviceId;

   public BrandsRequestFactory(RemoConRepository repository, DeviceID deviceId) {
      this.repository = repository;
      this.deviceId = deviceId;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // A null access token is not rejected here; bearerHeader would produce the text "Bearer
      // null".
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      BrandsRequest request = new BrandsRequest(this.repository.authManager.uniqueKey(), this.deviceId.getApiValue());
      return new Pair<>(bearerHeader, request);
   }
}
