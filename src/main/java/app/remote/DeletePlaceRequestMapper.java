package app.remote;

import checks.NullChecks;
import credential.Credentials;
import func.ThrowingFunction;
import jp.co.norrinex.remotecontroller.api.request.DeletePlaceRequest;
import app.kotlin.Pair;

/**
 * Builds the header and request for deleting a place by placeId. DeletePlaceCall sends it and
 * reports only completion.
 */
public final class DeletePlaceRequestMapper<T, R> implements ThrowingFunction {
   public final RemoConRepository repository;
   public final int placeId;

   public DeletePlaceRequestMapper(RemoConRepository repository, int placeId) {
      this.repository = repository;
      this.placeId = placeId;
   }

   @Override
   public Object apply(Object o) {
      Credentials it = (Credentials)o;
      NullChecks.checkParameterNotNull(it, "it");
      String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.accessToken());
      DeletePlaceRequest request = new DeletePlaceRequest(this.repository.authManager.uniqueKey(), this.placeId);
      return new Pair<>(bearerHeader, request);
   }
}
