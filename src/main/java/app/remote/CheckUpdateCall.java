/*
 * Posts a CheckUpdateRequest without an auth header, and on success records the server time offset
 * before reducing the response to its mustUpdate flag.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.CheckUpdateRequest;

public final class CheckUpdateCall<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;

   public CheckUpdateCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      CheckUpdateRequest request = (CheckUpdateRequest) o;
      // observeOn comes before doOnSuccess, so ServerTimeOffsetUpdater and the mapping both run on
      // the Android main thread.
      return ResponseCheckerKt.checkErrorDefault$default(this.repository.api.checkUpdate(request), (int[]) null, 1).singleOrError().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSuccess(new ServerTimeOffsetUpdater(this)).map(CheckUpdateResponseExtractor.INSTANCE);
   }
}
