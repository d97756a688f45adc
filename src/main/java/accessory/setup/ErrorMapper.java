/*
 * Returns a failed Single instead of throwing, so the caller's stream ends with that error. An
 * ApiError.UnauthorizationError passes through unchanged, and any other error is replaced with the
 * shared CertificateException.
 */
package accessory.setup;

import app.remote.ApiError;

import io.reactivex.Single;
import io.reactivex.functions.Function;

// Errors other than an unauthorization error are reported as CertificateException.
public final class ErrorMapper<T, R> implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper<>();

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        return Single.error(!(error instanceof ApiError.UnauthorizationError)
                ? SetupException.CertificateException.INSTANCE : error);
    }
}
