package app.remote;

import adapter.ResponseCheckerKt;

import app.kotlin.Pair;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.api.request.AiSettingsRequest;

import runtime.Intrinsics;

public final class AiSettingsCall<T, R> implements ThrowingFunction {
    public final RemoConRepository repository;

    public AiSettingsCall(RemoConRepository repository) {
        this.repository = repository;
    }

    /**
     * Applies the default error check and requires exactly one response. Its body is mapped
     * through AiSettingsResponseMapper.
     */
    @Override
    public Object apply(Object obj) {
        Pair<String, AiSettingsRequest> pair = (Pair) obj;
        Intrinsics.f(pair, "it");
        return ResponseCheckerKt.checkError$default(this.repository.api.aiSettings(pair.first, pair.second), null, 1).singleOrError().k(AiSettingsResponseMapper.INSTANCE);
    }
}
