/*
 * Turns emitted Credentials into the Pair ModelsCall consumes: a bearer header plus a
 * ModelsRequest with the unique key, the device ID's API value and the brand's ID.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.ModelsRequest;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import kotlin.Pair;

public final class ModelsRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final DeviceID deviceId;
   public final Brand brand;

   public ModelsRequestMapper(RemoConRepository repository, DeviceID deviceId, Brand brand) {
      this.repository = repository;
      this.deviceId = deviceId;
      this.brand = brand;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // getApiValue and getBrandId run inside apply, so a null deviceId or brand becomes a stream
      // error on the first emission rather than at construction.
      ModelsRequest request = new ModelsRequest(this.repository.authManager.uniqueKey(), this.deviceId.getApiValue(), this.brand.getBrandId());
      return new Pair<>(bearerHeader, request);
   }
}
