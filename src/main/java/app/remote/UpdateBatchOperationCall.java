package app.remote;

import adapter.ResponseCheckerKt;

import app.kotlin.Pair;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.api.request.UpdateBatchOperationRequest;

import operators.SingleToCompletable;

import reactive.Single;

import runtime.Intrinsics;

/**
 * 一括操作の設定編集保存APIを呼び出すデータストアです。
 *
 */
public final class UpdateBatchOperationCall<T, R> implements ThrowingFunction {
    public final RemoConRepository repository;

    public UpdateBatchOperationCall(RemoConRepository repository) {
        this.repository = repository;
    }

    /**
     * Applies the default error check and requires exactly one response. The result is then
     * converted to a completable, so only success or failure reaches the caller.
     */
    @Override
    public Object apply(Object obj) {
        Pair<String, UpdateBatchOperationRequest> pair = (Pair) obj;
        Intrinsics.f(pair, "it");
        Single singleOrError = ResponseCheckerKt.checkError$default(this.repository.api.updateBatchOperation(pair.first, pair.second), null, 1).singleOrError();
        return new SingleToCompletable<>(singleOrError);
    }
}
