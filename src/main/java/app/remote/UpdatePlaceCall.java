package app.remote;

import adapter.ResponseCheckerKt;
import checks.NullChecks;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;
import app.kotlin.Pair;

public final class UpdatePlaceCall<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;

   public UpdatePlaceCall(RemoConRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object apply(Object o) {
      Pair it = (Pair)o;
      NullChecks.checkParameterNotNull(it, "it");
      // checkError gets the explicit array {6, 8}. ignoreElements then drops the reply, leaving
      // only completion or error.
      return ResponseCheckerKt.checkError(this.repository.api.updatePlace((String)it.first, (RegisterPlaceRequest)it.second), new int[]{6, 8}).ignoreElements();
   }
}
