/*
 * Binds a terminal index and a TerminalInfo, and maps each credentials value to the bearer header
 * and an UpdateTerminalRequest, the pair UpdateTerminalCompletable reads with the header first.
 */
package app.remote;

import com.auth0.android.result.Credentials;
import jp.co.norrinex.remotecontroller.api.request.UpdateTerminalRequest;
import jp.co.norrinex.remotecontroller.model.TerminalInfo;

public final class UpdateTerminalRequestFactory<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;
   public final int index;
   public final TerminalInfo terminalInfo;

   public UpdateTerminalRequestFactory(RemoConRepository repository, int index, TerminalInfo terminalInfo) {
      this.repository = repository;
      this.index = index;
      this.terminalInfo = terminalInfo;
   }

   @Override
   public Object apply(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      // Unlike the signal and schedule requests this one takes no remocon id: only the unique key,
      // index and info.
      UpdateTerminalRequest request = new UpdateTerminalRequest(this.repository.authManager.getUniqueKey(), this.index, this.terminalInfo);
      return new kotlin.Pair<>(header, request);
   }
}
