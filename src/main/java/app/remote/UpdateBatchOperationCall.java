/*
 * Accepts the header and request pair from UpdateBatchOperationRequestMapper and calls
 * updateBatchOperation. The result is a Completable that reports only success or failure.
 */
package app.remote;

import adapter.ResponseCheckerKt;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.UpdateBatchOperationRequest;

import io.reactivex.internal.operators.completable.CompletableFromSingle;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一括操作の設定編集保存APIを呼び出すデータストアです。
 *
 */
public final class UpdateBatchOperationCall<T, R> implements Function {
    public final RemoConRepository repository;

    public UpdateBatchOperationCall(RemoConRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        Pair<String, UpdateBatchOperationRequest> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // checkError's default argument applies here, and singleOrError requires exactly one
        // response.
        Single singleOrError = ResponseCheckerKt.checkError$default(this.repository.api.updateBatchOperation(pair.getFirst(), pair.getSecond()), null, 1).singleOrError();
        // Wrapping the Single drops the response value, so subscribers learn only whether the
        // update call finished.
        return new CompletableFromSingle<>(singleOrError);
    }
}
