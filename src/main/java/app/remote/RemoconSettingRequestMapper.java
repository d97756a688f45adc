/*
 * Maps each credential emission to an authorization header paired with a RemoconSettingRequest for
 * one place and device, ready for the caller to send.
 */
package app.remote;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.RemoconSettingRequest;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class RemoconSettingRequestMapper<T, R> implements Function {
    public final RemoConRepository repository;
    public final int placeId;
    /**
     * Unlike EmitRequestMapper, this class holds the device as a plain int and sends it without
     * conversion.
     */
    public final int deviceId;

    public RemoconSettingRequestMapper(RemoConRepository repository, int placeId, int deviceId) {
        this.repository = repository;
        this.placeId = placeId;
        this.deviceId = deviceId;
    }

    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.checkNotNullParameter(credentials, "it");
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getAccessToken());
        // CName, placeId and deviceId are passed in the order the request constructor takes them.
        RemoconSettingRequest request = new RemoconSettingRequest(this.repository.authManager.getCName(), this.placeId, this.deviceId);
        return new Pair(header, request);
    }
}
