/*
 * Turns emitted Credentials into the Pair DeleteAiTrainingCall consumes: a bearer header and a
 * DeleteAiTrainingRequest holding the unique key plus the device type, training ID and name
 * captured at construction.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.DeleteAiTrainingRequest;
import kotlin.Pair;

public final class DeleteAiTrainingRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final int deviceType;
   public final int trainingId;
   public final String name;

   public DeleteAiTrainingRequestMapper(RemoConRepository repository, int deviceType, int trainingId, String name) {
      this.repository = repository;
      this.deviceType = deviceType;
      this.trainingId = trainingId;
      this.name = name;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // Argument order is unique key, deviceType, trainingId, name; both middle values are ints,
      // so swapping them would still compile.
      DeleteAiTrainingRequest request = new DeleteAiTrainingRequest(this.repository.authManager.uniqueKey(), this.deviceType, this.trainingId, this.name);
      return new Pair<>(bearerHeader, request);
   }
}
