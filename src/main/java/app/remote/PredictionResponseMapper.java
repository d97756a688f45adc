/*
 * Stateless mapper, shared through INSTANCE, that PredictionCall applies after the response
 * checker. It reads three rate strings from the response body.
 */
package app.remote;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.model.Prediction;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * 予測レスポンスをPredictionに変換します。
 *
 */
public final class PredictionResponseMapper<T, R> implements Function {
    public static final PredictionResponseMapper<Object, Object> INSTANCE = new PredictionResponseMapper<>();

    @Override
    public Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(response, "predictionResponse");
        Object body0 = response.body();
        // Each body read is null-checked, so a response without a body ends the Single with an
        // exception instead of producing a partial Prediction.
        Intrinsics.checkNotNull(body0);
        String electricRateNormal = ((RemoConResponse.PredictionResponse) body0).electricRateNormal;
        Object body1 = response.body();
        Intrinsics.checkNotNull(body1);
        String electricRateAlwaysOn = ((RemoConResponse.PredictionResponse) body1).electricRateAlwaysOn;
        Object body2 = response.body();
        Intrinsics.checkNotNull(body2);
        String electricRate = ((RemoConResponse.PredictionResponse) body2).electricRate;
        // The Prediction constructor takes the rates in this order: the normal rate, the always-on
        // rate, then the plain rate.
        return new Prediction(electricRateNormal, electricRateAlwaysOn, electricRate);
    }
}
