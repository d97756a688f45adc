package app.remote;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;

import retrofit2.Response;

import runtime.Intrinsics;

public final class AiSettingsResponseMapper<T, R> implements ThrowingFunction {
    public static final AiSettingsResponseMapper INSTANCE = new AiSettingsResponseMapper<>();

    /**
     * Returns the response body cast to AiSettingsResponse. Unlike the prediction mapper, it does
     * not check the body for null.
     */
    @Override
    public Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.f(response, "aiSettingsResponse");
        return (RemoConResponse.AiSettingsResponse) response.body();
    }
}
