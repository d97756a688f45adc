/*
 * Takes the header and UpdateAiTrainingRequest pair and turns the checked API response into a
 * Completable.
 */
package app.remote;

import adapter.ResponseCheckerKt;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.UpdateAiTrainingRequest;

import io.reactivex.internal.operators.completable.CompletableFromSingle;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * AI学習情報保存APIを呼び出すデータストアです。
 *
 */
public final class UpdateAiTrainingCall<T, R> implements Function {
    public final RemoConRepository repository;

    public UpdateAiTrainingCall(RemoConRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        Pair<String, UpdateAiTrainingRequest> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // Unlike most calls in this package, checkError receives the explicit code array {8, 10}
        // here, so the check runs with these values instead of its default.
        Single singleOrError = ResponseCheckerKt.checkError(this.repository.api.updateAiTraining(pair.getFirst(), pair.getSecond()), new int[]{8, 10}).singleOrError();
        // CompletableFromSingle completes when the Single succeeds and drops its value. An empty
        // or multi-item stream has already failed in singleOrError.
        return new CompletableFromSingle<>(singleOrError);
    }
}
