/*
 * Performs login: takes an already built LoginRequest and sends it with no bearer header. It
 * checks and narrows the response, then maps it with a LoginResponseMapper.
 */
package app.remote;

import adapter.ResponseCheckerKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.request.LoginRequest;

public final class LoginCall<T, R> implements Function {
   public final RemoConRepository repository;
   public final String username;
   public final String password;

   public LoginCall(RemoConRepository repository, String username, String password) {
      this.repository = repository;
      this.username = username;
      this.password = password;
   }

   @Override
   public Object apply(Object o) {
      LoginRequest it = (LoginRequest)o;
      Intrinsics.checkNotNullParameter(it, "it");
      // A new LoginResponseMapper is created on each apply and holds this LoginCall, so it can
      // copy the username and password into the resulting Authentication.
      return ResponseCheckerKt.checkError$default(this.repository.api.login(it), null, 1).singleOrError().map(new LoginResponseMapper<>(this));
   }
}
