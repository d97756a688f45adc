/*
 * Builds the OkHttpClient singleton with an interceptor from app.net added to every request. Its
 * dispatcher runs queued calls one at a time.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * HttpClient
 */
public final class HttpClientDefinition extends Lambda<OkHttpClient> implements Function2<Scope, ParametersHolder, OkHttpClient> {

    public static final HttpClientDefinition instance = new HttpClientDefinition();

    public HttpClientDefinition() {
        // Arity 2 matches Function2 of scope and parameters, which is the shape Koin expects for a
        // definition.
        super(2);
    }

    @NotNull
    @Override
    public OkHttpClient invoke(@NotNull Scope $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        Dispatcher dispatcher = new Dispatcher();
        // 同時に実行するリクエストを1件に制限する
        dispatcher.setMaxRequests(1);
        // The per-host cap is also one; with a global cap of one it adds nothing unless
        // maxRequests is raised.
        dispatcher.setMaxRequestsPerHost(1);
        return new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .addInterceptor(new app.net.ApiUrlInterceptor())
                .build();
    }


}
