/*
 * Builds the Converter.Factory singleton that Retrofit uses to turn JSON bodies into objects and
 * back, backed by a Moshi instance with this app's adapter factories.
 */
package app.di;

import adapter.JsonAdapterFactory;

import com.squareup.moshi.Moshi;

import json.DateAdapterProvider.DateAdapters;
import json.EnumAdapterProvider.EnumAdapters;
import json.ResponseAdapterProvider.ResponseAdapters;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Moshi
 */
public final class MoshiDefinition extends Lambda<Converter.Factory> implements Function2<Scope, ParametersHolder, Converter.Factory> {

    public static final MoshiDefinition instance = new MoshiDefinition();

    public MoshiDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public Converter.Factory invoke(@NotNull Scope $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Moshi consults added factories in the order they were added, before its built-in ones,
        // and uses the first adapter returned. The date, enum and response adapters therefore win
        // over JsonAdapterFactory for any type more than one of them can handle.
        Moshi moshi = new Moshi.Builder()
                .add(DateAdapters.INSTANCE)
                .add(EnumAdapters.INSTANCE)
                .add(ResponseAdapters.INSTANCE)
                .add(JsonAdapterFactory.INSTANCE)
                .build();
        return MoshiConverterFactory.create(moshi);
    }


}
