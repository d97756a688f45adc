/*
 * Pairs a fresh authorization header with a SceneRequest built from version, place, scene type and
 * index. For the same arguments, the pair has the same shape and values as the one
 * SceneRequestMapper produces.
 */
package app.remote;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.SceneRequest;
import jp.co.norrinex.remotecontroller.model.SceneType;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class SceneSettingsRequestMapper<T, R> implements Function {

    public final RemoConRepository repository;
    public final int version;
    public final int placeId;

    /**
     * Converted to its API value only when apply builds the request, so callers supply the model
     * type.
     */
    public final SceneType sceneType;
    public final int index;

    public SceneSettingsRequestMapper(RemoConRepository repository, int version, int placeId, SceneType sceneType, int index) {
        this.repository = repository;
        this.version = version;
        this.placeId = placeId;
        this.sceneType = sceneType;
        this.index = index;
    }

    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.checkNotNullParameter(credentials, "it");
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getAccessToken());
        // Each credential emission builds a new header and a new request, so a token refreshed
        // earlier in the chain is used by the next call.
        SceneRequest request = new SceneRequest(this.repository.authManager.getCName(), this.version, this.placeId, this.sceneType.getApiValue(), this.index);
        return new Pair(header, request);
    }
}
