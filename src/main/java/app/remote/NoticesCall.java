/*
 * Takes a header and GenericRequest pair, calls the notices endpoint and maps the single checked
 * response with NoticesResponseMapper.
 */
package app.remote;

import adapter.ResponseCheckerKt;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.GenericRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * お知らせの取得API を呼び出すデータストアです。
 *
 */
public final class NoticesCall<T, R> implements Function {
    public final RemoConRepository repository;

    public NoticesCall(RemoConRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        Pair<String, GenericRequest> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // singleOrError turns the checked stream into a Single that fails when the stream is empty
        // or holds more than one response, so the mapper runs at most once per call.
        return ResponseCheckerKt.checkError$default(this.repository.api.notices(pair.getFirst(), pair.getSecond()), null, 1).singleOrError().map(NoticesResponseMapper.INSTANCE);
    }
}
