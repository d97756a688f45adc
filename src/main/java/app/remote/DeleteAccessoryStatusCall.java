/*
 * Sends the delete-accessory-status request built from DeleteAccessoryStatusRequestMapper's Pair
 * and reports only success or failure.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.DeleteAccessoryStatusRequest;
import java.util.Objects;
import io.reactivex.Single;
import kotlin.Pair;

public final class DeleteAccessoryStatusCall<T, R> implements Function {
   public final RemoConRepository repository;

   public DeleteAccessoryStatusCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // singleOrError requires exactly one item: an empty stream fails with
      // NoSuchElementException, and more than one item fails with IllegalArgumentException.
      Single single = ResponseCheckerKt.checkError$default(this.repository.api.deleteAccessoryStatus((String)it.getFirst(), (DeleteAccessoryStatusRequest)it.getSecond()), null, 1).singleOrError();
      Objects.requireNonNull(single);
      // CompletableFromSingle discards the response value and keeps only completion or error.
      return new CompletableFromSingle<>(single);
   }
}
