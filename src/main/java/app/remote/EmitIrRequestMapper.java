/*
 * Converts each emitted credential into the authorization header and EmitIrRequest pair that
 * EmitIrCall consumes. The place id and IR data are fixed when the mapper is built.
 */
package app.remote;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.EmitIrRequest;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class EmitIrRequestMapper<T, R> implements Function {
    public final RemoConRepository repository;
    public final int placeId;

    public final String irData;

    public EmitIrRequestMapper(RemoConRepository repository, int placeId, String irData) {
        this.repository = repository;
        this.placeId = placeId;
        this.irData = irData;
    }

    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.checkNotNullParameter(credentials, "it");
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getAccessToken());
        // Argument order must match the EmitIrRequest constructor: first the CName from the
        // repository's auth manager, then placeId, then irData passed through unchanged.
        EmitIrRequest request = new EmitIrRequest(this.repository.authManager.getCName(), this.placeId, this.irData);
        return new Pair(header, request);
    }
}
