/*
 * Sends the prediction request that PredictionRequestMapper paired with its header, and emits one
 * Prediction built by PredictionResponseMapper.
 */
package app.remote;

import adapter.ResponseCheckerKt;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.PredictionRequest;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionCall<T, R> implements Function {
    public final RemoConRepository repository;

    public PredictionCall(RemoConRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        Pair<String, PredictionRequest> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // The null argument with mask 1 keeps the checker's optional argument at its default.
        // singleOrError then requires exactly one response before mapping.
        return ResponseCheckerKt.checkError$default(this.repository.api.prediction(pair.getFirst(), pair.getSecond()), null, 1).singleOrError().map(PredictionResponseMapper.INSTANCE);
    }
}
