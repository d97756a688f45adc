/*
 * Binds a remocon id plus a search key and value, then for each credentials value builds the
 * bearer header and an InteractiveSearchRequest carrying the current unique key, returned as the
 * pair InteractiveSearchCall unpacks.
 */
package app.remote;

import com.auth0.android.result.Credentials;
import jp.co.norrinex.remotecontroller.api.request.InteractiveSearchRequest;

public final class InteractiveSearchRequestFactory<T, R> implements io.reactivex.functions.Function {
   public final RemoConRepository repository;
   public final int remoconId;
   public final String searchKey;
   public final String searchValue;

   public InteractiveSearchRequestFactory(RemoConRepository repository, int remoconId, String searchKey, String searchValue) {
      this.repository = repository;
      this.remoconId = remoconId;
      this.searchKey = searchKey;
      this.searchValue = searchValue;
   }

   @Override
   public Object apply(Object o) {
      Credentials credentials = (Credentials) o;
      String header = RemoConRepository.bearerHeader(this.repository, credentials.getAccessToken());
      // Argument order is unique key, remocon id, search key, search value; both strings are
      // passed as given, so swapping them would send the value as the key.
      InteractiveSearchRequest request = new InteractiveSearchRequest(this.repository.authManager.getUniqueKey(), this.remoconId, this.searchKey, this.searchValue);
      return new kotlin.Pair<>(header, request);
   }
}
