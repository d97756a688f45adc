/*
 * Sends the AI-settings request with its authorization header and turns the reply into one
 * AI-settings body. Its input is the header and request pair that AiSettingsRequestMapper builds.
 */
package app.remote;

import adapter.ResponseCheckerKt;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.AiSettingsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AiSettingsCall<T, R> implements Function {
    public final RemoConRepository repository;

    public AiSettingsCall(RemoConRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object obj) {
        Pair<String, AiSettingsRequest> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // singleOrError fails the chain unless the checked stream yields exactly one response.
        // AiSettingsResponseMapper then unwraps the body of that response.
        return ResponseCheckerKt.checkError$default(this.repository.api.aiSettings(pair.getFirst(), pair.getSecond()), null, 1).singleOrError().map(AiSettingsResponseMapper.INSTANCE);
    }
}
