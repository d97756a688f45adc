/*
 * Second stage of a models lookup. It unpacks ModelsRequestMapper's Pair, calls the models
 * endpoint and applies default checkError, then narrows to a Single and extracts the model list
 * with ModelsResponseExtractor.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.ModelsRequest;
import kotlin.Pair;

public final class ModelsCall<T, R> implements Function {
   public final RemoConRepository repository;

   public ModelsCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      return ResponseCheckerKt.checkError$default(this.repository.api.models((String)it.getFirst(), (ModelsRequest)it.getSecond()), null, 1).singleOrError().map(ModelsResponseExtractor.INSTANCE);
   }
}
