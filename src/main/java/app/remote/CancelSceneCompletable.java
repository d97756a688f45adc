package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.SceneRequest;

/**
 * Cancels a scene from a header and request pair. The caller gets only completion or an error.
 */
public final class CancelSceneCompletable<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public CancelSceneCompletable(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      SceneRequest request = (SceneRequest) pair.g;
      // Passes {7, 10} to checkError instead of the default list. ignoreElements drops the
      // response itself.
      return ResponseCheckerKt.checkError(this.repository.api.cancelScene(header, request), new int[]{7, 10}).ignoreElements();
   }
}
