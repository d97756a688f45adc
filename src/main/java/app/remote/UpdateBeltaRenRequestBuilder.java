/*
 * Binds a remocon id, an index and a BeltaRenInfo at construction; each apply derives the bearer
 * header from the credentials' access token and reads the unique key fresh from the auth manager.
 */
package app.remote;

import com.auth0.android.result.Credentials;
import jp.co.norrinex.remotecontroller.api.request.UpdateBeltaRenRequest;
import jp.co.norrinex.remotecontroller.model.BeltaRenInfo;

/**
 * Turns credentials into a header and UpdateBeltaRenRequest pair. UpdateBeltaRenCall reads the
 * header from f and the request from g.
 */
public final class UpdateBeltaRenRequestBuilder<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;
   public final int remoconId;
   public final int index;
   public final BeltaRenInfo beltaRenInfo;

   public UpdateBeltaRenRequestBuilder(RemoConRepository repository, int remoconId, int index, BeltaRenInfo beltaRenInfo) {
      this.repository = repository;
      this.remoconId = remoconId;
      this.index = index;
      this.beltaRenInfo = beltaRenInfo;
   }

   @Override
   public Object apply(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      // Argument order is unique key, remocon id, index, info; remocon id and index are both ints,
      // so swapping them would still compile.
      UpdateBeltaRenRequest request = new UpdateBeltaRenRequest(this.repository.authManager.getUniqueKey(), this.remoconId, this.index, this.beltaRenInfo);
      // The header is the pair's first element and the request its second, which
      // UpdateBeltaRenCall reads with getFirst and getSecond.
      return new kotlin.Pair<>(header, request);
   }
}
