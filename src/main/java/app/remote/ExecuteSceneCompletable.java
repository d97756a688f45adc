package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.SceneRequest;

/**
 * Executes a scene from a header and request pair. The caller gets only completion or an error.
 */
public final class ExecuteSceneCompletable<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public ExecuteSceneCompletable(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      SceneRequest request = (SceneRequest) pair.g;
      // Passes {7, 10} to checkError instead of the default list. ignoreElements drops the
      // response itself.
      return ResponseCheckerKt.checkError(this.repository.api.executeScene(header, request), new int[]{7, 10}).ignoreElements();
   }
}
