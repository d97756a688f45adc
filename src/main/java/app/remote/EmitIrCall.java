/*
 * Sends a raw IR emission built by EmitIrRequestMapper and reports only completion or error, in
 * the same way as EmitCall but through the emitIr endpoint.
 */
package app.remote;

import adapter.ResponseCheckerKt;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.EmitIrRequest;

import kotlin.jvm.internal.Intrinsics;

public final class EmitIrCall<T, R> implements Function {
    public final RemoConRepository repository;

    public EmitIrCall(RemoConRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        Pair<String, EmitIrRequest> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // checkError with its default argument decides what counts as failure, and ignoreElements
        // discards the response content.
        return ResponseCheckerKt.checkError$default(this.repository.api.emitIr(pair.getFirst(), pair.getSecond()), null, 1).ignoreElements();
    }
}
