package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.BrandsRequest;
import app.kotlin.Pair;

public final class BrandsCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public BrandsCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // The reply gets checkError's default check, is reduced to one result, then becomes a brand
      // list.
      return ResponseCheckerKt.checkError$default(this.repository.api.brands((String)it.first, (BrandsRequest)it.second), null, 1).singleOrError().map(BrandsResponseExtractor.INSTANCE);
   }
}
