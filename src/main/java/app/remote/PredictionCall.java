package app.remote;

import adapter.ResponseCheckerKt;

import app.kotlin.Pair;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.api.request.PredictionRequest;

import runtime.Intrinsics;

public final class PredictionCall<T, R> implements ThrowingFunction {
    public final RemoConRepository repository;

    public PredictionCall(RemoConRepository repository) {
        this.repository = repository;
    }

    /**
     * Applies the default error check and requires exactly one response. That response is turned
     * into a Prediction by PredictionResponseMapper.
     */
    @Override
    public Object apply(Object obj) {
        Pair<String, PredictionRequest> pair = (Pair) obj;
        Intrinsics.f(pair, "it");
        return ResponseCheckerKt.checkError$default(this.repository.api.prediction(pair.first, pair.second), null, 1).singleOrError().k(PredictionResponseMapper.INSTANCE);
    }
}
