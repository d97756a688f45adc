/*
 * Pairs an authorization header from the current access token with a PredictionRequest for one
 * place, preset temperature and mode. The pair is the input PredictionCall expects.
 */
package app.remote;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.PredictionRequest;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class PredictionRequestMapper<T, R> implements Function {
    public final RemoConRepository repository;
    public final int placeId;
    /**
     * Sent as given, as the request's third argument after the CName and placeId.
     */
    public final int presetTemperature;

    public final String stMode;

    public PredictionRequestMapper(RemoConRepository repository, int placeId, int presetTemperature, String stMode) {
        this.repository = repository;
        this.placeId = placeId;
        this.presetTemperature = presetTemperature;
        this.stMode = stMode;
    }

    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.checkNotNullParameter(credentials, "it");
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getAccessToken());
        // The auth manager's CName is read on every apply, so a change between emissions appears
        // in the next request.
        PredictionRequest request = new PredictionRequest(this.repository.authManager.getCName(), this.placeId, this.presetTemperature, this.stMode);
        return new Pair(header, request);
    }
}
