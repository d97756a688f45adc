package adapter;

import io.reactivex.functions.Function;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.remote.ApiError;

import retrofit2.HttpException;

import z5.p_2;

public final class ErrorMapper<T, R> implements Function<Throwable, p_2<T>> {
    @Override
    public p_2 f(Throwable throwable) {
        // HTTP failures, timeouts and unknown hosts all become EmptyError. Any other throwable is
        // wrapped in UnexpectedError, which keeps the cause.
        return throwable instanceof HttpException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException
                ? p_2.error(ApiError.EmptyError.INSTANCE)
                : p_2.error(new ApiError.UnexpectedError(throwable));
    }

    public ErrorMapper() {}

    public static final ErrorMapper INSTANCE = new ErrorMapper();
}
