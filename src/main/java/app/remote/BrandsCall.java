/*
 * Second stage of a brands lookup. It takes the Pair of bearer header and BrandsRequest built by
 * BrandsRequestFactory and calls the brands endpoint. The result goes through checkError with
 * default arguments, is narrowed to a Single, and BrandsResponseExtractor maps it to a brand list.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.BrandsRequest;
import kotlin.Pair;

public final class BrandsCall<T, R> implements Function {
   public final RemoConRepository repository;

   public BrandsCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      return ResponseCheckerKt.checkError$default(this.repository.api.brands((String)it.getFirst(), (BrandsRequest)it.getSecond()), null, 1).singleOrError().map(BrandsResponseExtractor.INSTANCE);
   }
}
