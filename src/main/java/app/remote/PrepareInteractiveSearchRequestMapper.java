/*
 * Turns emitted Credentials into the Pair PrepareInteractiveSearchCall consumes. The Pair holds a
 * bearer header and a PrepareInteractiveSearchRequest built from the unique key, the mode, the
 * device ID's API value and the brand's ID.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.PrepareInteractiveSearchRequest;
import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import kotlin.Pair;

public final class PrepareInteractiveSearchRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final int mode;
   public final DeviceID deviceId;
   public final Brand brand;

   public PrepareInteractiveSearchRequestMapper(RemoConRepository repository, int mode, DeviceID deviceId, Brand brand) {
      this.repository = repository;
      this.mode = mode;
      this.deviceId = deviceId;
      this.brand = brand;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // Argument order is unique key, mode, device API value, brand ID. The brand and device
      // conversions run here, so a null brand or deviceId surfaces as a stream error.
      PrepareInteractiveSearchRequest request = new PrepareInteractiveSearchRequest(this.repository.authManager.uniqueKey(), this.mode, this.deviceId.getApiValue(), this.brand.getBrandId());
      return new Pair<>(bearerHeader, request);
   }
}
