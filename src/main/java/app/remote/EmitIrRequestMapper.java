package app.remote;

import app.kotlin.Pair;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.api.request.EmitIrRequest;

import runtime.Intrinsics;

import session.Credentials;

public final class EmitIrRequestMapper<T, R> implements ThrowingFunction {
    public final RemoConRepository repository;
    public final int placeId;

    public final String irData;

    public EmitIrRequestMapper(RemoConRepository repository, int placeId, String irData) {
        this.repository = repository;
        this.placeId = placeId;
        this.irData = irData;
    }

    /**
     * Pairs the authorization header with an EmitIrRequest. irData passes through as given, and
     * cName is taken from authManager on each call.
     */
    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.f(credentials, "it");
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getToken());
        EmitIrRequest request = new EmitIrRequest(this.repository.authManager.getCName(), this.placeId, this.irData);
        return new Pair(header, request);
    }
}
