/*
 * Turns emitted Credentials into the Pair UpdateAiControlledCall consumes. It holds a bearer
 * header and an UpdateAiControlledRequest carrying the unique key plus the AI ID, device type,
 * enabled flag and name captured at construction.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.UpdateAiControlledRequest;
import kotlin.Pair;

public final class UpdateAiControlledRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final int aiId;
   public final int deviceType;
   public final boolean enabled;
   public final String name;

   public UpdateAiControlledRequestMapper(RemoConRepository repository, int aiId, int deviceType, boolean enabled, String name) {
      this.repository = repository;
      this.aiId = aiId;
      this.deviceType = deviceType;
      this.enabled = enabled;
      this.name = name;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // Argument order is unique key, aiId, deviceType, enabled, name; aiId and deviceType are
      // both ints, so swapping them would still compile.
      UpdateAiControlledRequest request = new UpdateAiControlledRequest(this.repository.authManager.uniqueKey(), this.aiId, this.deviceType, this.enabled, this.name);
      return new Pair<>(bearerHeader, request);
   }
}
