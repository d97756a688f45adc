/*
 * Builds a LoginRequest from the current unique key, the stored login id and password, and a fixed
 * fourth string, and returns the request alone rather than a header pair.
 */
package app.remote;

import java.util.concurrent.Callable;

import jp.co.norrinex.remotecontroller.api.request.LoginRequest;

public final class LoginRequestFactory<V> implements Callable {
   public final RemoConRepository repository;
   public final String loginId;
   public final String password;

   public LoginRequestFactory(RemoConRepository repository, String loginId, String password) {
      this.repository = repository;
      this.loginId = loginId;
      this.password = password;
   }

   @Override
   public Object call() {
      return new LoginRequest(this.repository.authManager.getUniqueKey(), this.loginId, this.password, "cocoremo");
   }
}
