package app.remote;

import adapter.ResponseCheckerKt;

import app.kotlin.Pair;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.api.request.EmitIrRequest;

import runtime.Intrinsics;

public final class EmitIrCall<T, R> implements ThrowingFunction {
    public final RemoConRepository repository;

    public EmitIrCall(RemoConRepository repository) {
        this.repository = repository;
    }

    /**
     * Applies the default error check and ignores the response elements, so only completion or an
     * error reaches the caller.
     */
    @Override
    public Object apply(Object obj) {
        Pair<String, EmitIrRequest> pair = (Pair) obj;
        Intrinsics.f(pair, "it");
        return ResponseCheckerKt.checkError$default(this.repository.api.emitIr(pair.first, pair.second), null, 1).ignoreElements();
    }
}
