/*
 * Stateless mapper, shared through INSTANCE, that unwraps a Retrofit response into its AI-settings
 * body after AiSettingsCall has checked it.
 */
package app.remote;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AiSettingsResponseMapper<T, R> implements Function {
    public static final AiSettingsResponseMapper INSTANCE = new AiSettingsResponseMapper<>();

    @Override
    public Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "aiSettingsResponse");
        // Only the body is passed on; the status code and headers of the response are dropped at
        // this step.
        return (RemoConResponse.AiSettingsResponse) response.body();
    }
}
