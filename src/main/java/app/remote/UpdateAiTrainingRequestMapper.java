/*
 * A step of an Rx chain that turns each emitted Credentials into a header and request pair: the
 * header is built from that item's access token, and the request from the values fixed in the
 * constructor.
 */
package app.remote;

import com.auth0.android.result.Credentials;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.UpdateAiTrainingRequest;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the header and request that turn AI training on or off for a place and mode.
 * UpdateAiTrainingCall sends the pair.
 */
public final class UpdateAiTrainingRequestMapper<T, R> implements Function {
    public final RemoConRepository repository;
    public final int version;
    public final int placeId;
    public final boolean enabled;
    public final String stMode;

    public UpdateAiTrainingRequestMapper(RemoConRepository repository, int version, int placeId, boolean enabled, String stMode) {
        this.repository = repository;
        this.version = version;
        this.placeId = placeId;
        this.enabled = enabled;
        this.stMode = stMode;
    }

    @Override
    public Object apply(Object o) {
        Credentials it = (Credentials) o;
        // A null item throws here, before any header is built, so the error goes down the stream.
        Intrinsics.checkNotNullParameter(it, "it");
        String bearerHeader = RemoConRepository.bearerHeader(this.repository, it.getAccessToken());
        // The unique key is read from the auth manager on each call rather than stored in the
        // mapper.
        UpdateAiTrainingRequest request = new UpdateAiTrainingRequest(this.repository.authManager.uniqueKey(), this.version, this.placeId, this.enabled, this.stMode);
        return new Pair<>(bearerHeader, request);
    }
}
