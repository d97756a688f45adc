/*
 * Turns emitted Credentials into the Pair DeleteSceneCall consumes: a bearer header plus a
 * DeleteSceneRequest carrying the unique key, scene ID, index, the scene type's API value and the
 * mode.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import com.auth0.android.result.Credentials;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.DeleteSceneRequest;
import jp.co.norrinex.remotecontroller.model.SceneType;
import kotlin.Pair;

public final class DeleteSceneRequestMapper<T, R> implements Function {
   public final RemoConRepository repository;
   public final int sceneId;
   public final int index;
   public final SceneType sceneType;
   public final int mode;

   public DeleteSceneRequestMapper(RemoConRepository repository, int sceneId, int index, SceneType sceneType, int mode) {
      this.repository = repository;
      this.sceneId = sceneId;
      this.index = index;
      this.sceneType = sceneType;
      this.mode = mode;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      Intrinsics.checkNotNullParameter(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
      // sceneType is converted only here, so a null sceneType throws NullPointerException inside
      // apply and reaches subscribers as a stream error rather than failing at construction. The
      // ints sceneId, index and mode are positional and would compile if swapped.
      DeleteSceneRequest request = new DeleteSceneRequest(this.repository.authManager.uniqueKey(), this.sceneId, this.index, this.sceneType.getApiValue(), this.mode);
      return new Pair<>(bearerHeader, request);
   }
}
