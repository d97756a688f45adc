/*
 * Turns any upstream failure into an error Observable of ApiError. An HTTP error, a socket timeout
 * or an unknown host becomes the shared EmptyError, and every other throwable is wrapped in a new
 * UnexpectedError that keeps the cause.
 */
package adapter;

import io.reactivex.functions.Function;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.remote.ApiError;

import retrofit2.HttpException;

import io.reactivex.Observable;

public final class ErrorMapper<T, R> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable apply(Throwable throwable) {
        return throwable instanceof HttpException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException
                ? Observable.error(ApiError.EmptyError.INSTANCE)
                : Observable.error(new ApiError.UnexpectedError(throwable));
    }

    public ErrorMapper() {}

    public static final ErrorMapper INSTANCE = new ErrorMapper();
}
