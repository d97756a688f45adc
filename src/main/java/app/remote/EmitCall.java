package app.remote;

import adapter.ResponseCheckerKt;

import app.kotlin.Pair;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.api.request.EmitRequest;

import runtime.Intrinsics;

/**
 * リモコン操作APIを呼び出すデータストアです。
 */
public final class EmitCall<T, R> implements ThrowingFunction {
    public final RemoConRepository repository;

    public EmitCall(RemoConRepository repository) {
        this.repository = repository;
    }

    /**
     * Applies the default error check and ignores the response elements, so callers see only
     * completion or an error.
     */
    @Override
    public Object apply(Object obj) {
        Pair<String, EmitRequest> pair = (Pair) obj;
        Intrinsics.f(pair, "it");
        return ResponseCheckerKt.checkError$default(this.repository.api.emit(pair.first, pair.second), null, 1).ignoreElements();
    }
}
