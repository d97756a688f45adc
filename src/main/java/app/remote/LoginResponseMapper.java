/*
 * Turns a login response into a Pair whose first element is a new Authentication, built from the
 * caller's username, password and the returned memberId, and whose second element is the returned
 * kateneLinkId.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;
import retrofit2.Response;
import kotlin.Pair;

public final class LoginResponseMapper<T, R> implements Function {
   public final LoginCall loginCall;

   public LoginResponseMapper(LoginCall loginCall) {
      this.loginCall = loginCall;
   }

   @Override
   public Object apply(Object o) {
      try {
         Response loginResponse = (Response)o;
         String memberId = ((RemoConResponse.LoginResponse)ResponseUtils.requireBody(loginResponse, "loginResponse")).memberId;
         Object body = loginResponse.body();
         Intrinsics.checkNotNull(body);
         String kateneLinkId = ((RemoConResponse.LoginResponse)body).kateneLinkId;
         // Both IDs must be present. If either is null, an UnexpectedError wrapping an
         // IllegalStateException is thrown and the Single fails.
         if (memberId != null && kateneLinkId != null) {
            return new Pair<>(new Authentication(this.loginCall.username, this.loginCall.password, memberId), kateneLinkId);
         } else {
            throw new ApiError.UnexpectedError(new IllegalStateException("カテエネ連携 ID がレスポンスに含まれていません"));
         }
      } catch (Throwable thrown) {
         // Anything thrown, including that UnexpectedError, leaves unchanged through rethrow; the
         // catch adds no wrapping.
         throw rethrow(thrown);
      }
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, the cast is unchecked and the original throwable is thrown as is; the
      // RuntimeException return type only lets the caller write throw rethrow(...).
      throw (T) thrown;
   }
}
