package app.remote;

import adapter.ResponseCheckerKt;

import app.kotlin.Pair;

import func.ThrowingFunction;

import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

import runtime.Intrinsics;

/**
 * お知らせの取得API を呼び出すデータストアです。
 *
 */
public final class NoticesCall<T, R> implements ThrowingFunction {
    public final RemoConRepository repository;

    public NoticesCall(RemoConRepository repository) {
        this.repository = repository;
    }

    /**
     * Sends the header and request from the pair and applies the default error check. It expects
     * exactly one response, which NoticesResponseMapper converts.
     */
    @Override
    public Object apply(Object obj) {
        Pair<String, GenericRequest> pair = (Pair) obj;
        Intrinsics.f(pair, "it");
        return ResponseCheckerKt.checkError$default(this.repository.api.notices(pair.first, pair.second), null, 1).singleOrError().k(NoticesResponseMapper.INSTANCE);
    }
}
