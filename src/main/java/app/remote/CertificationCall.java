package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.CertificationRequest;
import app.kotlin.Pair;

public final class CertificationCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public CertificationCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // Sends the certification request with checkError's default check. The result is the
      // certification body itself.
      return ResponseCheckerKt.checkError$default(this.repository.api.certification((String)it.first, (CertificationRequest)it.second), null, 1).singleOrError().map(CertificationResponseExtractor.INSTANCE);
   }
}
