/*
 * Binds a remocon id, a schedule index and a ScheduleInfo, and for each credentials value returns
 * the bearer header and an UpdateScheduleRequest as the pair UpdateScheduleCall unpacks, header
 * first.
 */
package app.remote;

import com.auth0.android.result.Credentials;
import jp.co.norrinex.remotecontroller.api.request.UpdateScheduleRequest;
import jp.co.norrinex.remotecontroller.model.ScheduleInfo;

public final class UpdateScheduleRequestBuilder<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;
   public final int remoconId;
   public final int index;
   public final ScheduleInfo scheduleInfo;

   public UpdateScheduleRequestBuilder(RemoConRepository repository, int remoconId, int index, ScheduleInfo scheduleInfo) {
      this.repository = repository;
      this.remoconId = remoconId;
      this.index = index;
      this.scheduleInfo = scheduleInfo;
   }

   @Override
   public Object apply(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      // The unique key is read at apply time; remocon id and index are both ints, so their order
      // in this call is easy to swap unnoticed.
      UpdateScheduleRequest request = new UpdateScheduleRequest(this.repository.authManager.getUniqueKey(), this.remoconId, this.index, this.scheduleInfo);
      return new kotlin.Pair<>(header, request);
   }
}
