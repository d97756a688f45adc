/*
 * Calls the execute scene endpoint with a header and SceneRequest pair and returns a Completable
 * that ignores emitted responses.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.SceneRequest;

public final class ExecuteSceneCompletable<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public ExecuteSceneCompletable(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      kotlin.Pair pair = (kotlin.Pair) o;
      String header = (String) pair.getFirst();
      SceneRequest request = (SceneRequest) pair.getSecond();
      // Same explicit codes 7 and 10 as CancelSceneCompletable; an error raised by the checker
      // still ends the Completable with that error.
      return ResponseCheckerKt.checkError(this.repository.api.executeScene(header, request), new int[]{7, 10}).ignoreElements();
   }
}
