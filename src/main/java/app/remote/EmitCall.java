/*
 * Takes the header and EmitRequest pair built by EmitRequestMapper and sends it through the
 * repository's API. The caller gets a Completable that signals only success or failure.
 */
package app.remote;

import adapter.ResponseCheckerKt;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.EmitRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * リモコン操作APIを呼び出すデータストアです。
 */
public final class EmitCall<T, R> implements Function {
    public final RemoConRepository repository;

    public EmitCall(RemoConRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        Pair<String, EmitRequest> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // Passing null with mask 1 leaves checkError's optional argument at its default.
        // ignoreElements then drops the response, so callers see only completion or the checker's
        // error.
        return ResponseCheckerKt.checkError$default(this.repository.api.emit(pair.getFirst(), pair.getSecond()), null, 1).ignoreElements();
    }
}
