/*
 * Second stage of certification. It unpacks the Pair from CertificationRequestMapper into header
 * and CertificationRequest and calls the certification endpoint. It then applies checkError with
 * default arguments, narrows to a Single and extracts the body with
 * CertificationResponseExtractor.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.CertificationRequest;
import kotlin.Pair;

public final class CertificationCall<T, R> implements Function {
   public final RemoConRepository repository;

   public CertificationCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      return ResponseCheckerKt.checkError$default(this.repository.api.certification((String)it.getFirst(), (CertificationRequest)it.getSecond()), null, 1).singleOrError().map(CertificationResponseExtractor.INSTANCE);
   }
}
