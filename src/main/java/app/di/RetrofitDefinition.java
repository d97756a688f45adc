/*
 * Builds the Retrofit singleton with a fixed base URL, the container's OkHttpClient and
 * Converter.Factory, and RxJava 2 call adapters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit
 */
public final class RetrofitDefinition extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {

    public static final RetrofitDefinition instance = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public Retrofit invoke(@NotNull Scope $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use the unnamed root bindings; the converter must be requested as
        // Converter.Factory, since that is its only bound type.
        OkHttpClient client = $receiver.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        Converter.Factory factory = $receiver.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), null, null);
        // createAsync makes the RxJava adapters enqueue calls instead of executing them on the
        // subscribing thread. The dispatcher's one-request limit, which governs enqueued calls,
        // therefore applies to every API call.
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(factory)
                .build();
    }


}
