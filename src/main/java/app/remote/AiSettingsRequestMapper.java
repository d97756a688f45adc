/*
 * Turns each emitted credential into the header and AI-settings request pair that AiSettingsCall
 * sends. It combines the access token with the place and mode captured at construction.
 */
package app.remote;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.AiSettingsRequest;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class AiSettingsRequestMapper<T, R> implements Function {
    public final RemoConRepository repository;
    public final int placeId;

    public final String stMode;

    public AiSettingsRequestMapper(RemoConRepository repository, int placeId, String stMode) {
        this.repository = repository;
        this.placeId = placeId;
        this.stMode = stMode;
    }

    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.checkNotNullParameter(credentials, "it");
        // Header and request are rebuilt for every emitted credential, so a refreshed token
        // reaches the next call. The CName is read from the repository's auth manager at that
        // moment and placed ahead of placeId and stMode.
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getAccessToken());
        AiSettingsRequest request = new AiSettingsRequest(this.repository.authManager.getCName(), this.placeId, this.stMode);
        return new Pair(header, request);
    }
}
