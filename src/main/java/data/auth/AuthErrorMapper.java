/*
 * Used as a resume function, it always returns a failed Single, so the chain still ends in error;
 * only the kind of error can change.
 */
package data.auth;

import app.remote.ApiError;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * コード5のサービスエラーはAccountLocked、それ以外はそのままエラーとして返す
 */
final class AuthErrorMapper implements Function {
    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public static final AuthErrorMapper INSTANCE = new AuthErrorMapper();

    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(error, "it");
        return Single.error(error instanceof ApiError.ServiceError && ((ApiError.ServiceError) error).errorInfo.errorCode == 5 ? (Throwable) AuthException.AccountLocked.INSTANCE : error);
    }

    private AuthErrorMapper() {
    }
}
