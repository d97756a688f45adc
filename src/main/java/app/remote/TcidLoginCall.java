package app.remote;

import adapter.ResponseCheckerKt;
import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

/**
 * Sends updateTcidLogin with the header and GenericRequest. No extractor is applied, so the body
 * is never read.
 */
public final class TcidLoginCall<T, R> implements f6.o_2 {
   public final RemoConRepository repository;

   public TcidLoginCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object f(Object o) {
      ya.h_2 pair = (ya.h_2) o;
      String header = (String) pair.f;
      GenericRequest request = (GenericRequest) pair.g;
      // singleOrError fails unless exactly one checked response arrives.
      return new k6.i_2<>(ResponseCheckerKt.checkErrorDefault$default(this.repository.api.updateTcidLogin(header, request), (int[]) null, 1).singleOrError());
   }
}
