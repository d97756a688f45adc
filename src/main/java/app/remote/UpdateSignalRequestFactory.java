/*
 * Binds the target remocon id, index, device, signal number and signal data, then maps credentials
 * to the bearer header and an UpdateSignalRequest, returned as the pair UpdateSignalCompletable
 * unpacks.
 */
package app.remote;

import com.auth0.android.result.Credentials;
import jp.co.norrinex.remotecontroller.api.request.UpdateSignalRequest;
import jp.co.norrinex.remotecontroller.model.DeviceID;

public final class UpdateSignalRequestFactory<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;
   public final int remoconId;
   public final int index;
   public final DeviceID deviceId;
   public final int signalNo;
   public final String signalData;

   public UpdateSignalRequestFactory(RemoConRepository repository, int remoconId, int index, DeviceID deviceId, int signalNo, String signalData) {
      this.repository = repository;
      this.remoconId = remoconId;
      this.index = index;
      this.deviceId = deviceId;
      this.signalNo = signalNo;
      this.signalData = signalData;
   }

   @Override
   public Object apply(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      // The DeviceID is sent as its getApiValue result, not the object; the other fields go in as
      // given, after the unique key read at apply time.
      UpdateSignalRequest request = new UpdateSignalRequest(this.repository.authManager.getUniqueKey(), this.remoconId, this.index, this.deviceId.getApiValue(), this.signalNo, this.signalData);
      return new kotlin.Pair<>(header, request);
   }
}
