package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.UpdateBeltaRenRequest;

/**
 * Sends the good-sleep update. No extractor is applied, so the response body is never read here.
 */
public final class UpdateBeltaRenCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public UpdateBeltaRenCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      UpdateBeltaRenRequest request = (UpdateBeltaRenRequest) pair.g;
      // singleOrError fails unless exactly one checked response arrives.
      return new k6.i_2<>(ResponseCheckerKt.checkErrorDefault$default(this.repository.api.updateBeltaRen(header, request), (int[]) null, 1).singleOrError());
   }
}
