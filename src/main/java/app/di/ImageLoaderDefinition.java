/*
 * Koin definition body that creates an AccessorySetup from the Android application and the
 * RemoConRepository resolved from the scope.
 */
package app.di;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import accessory.setup.AccessorySetup;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class ImageLoaderDefinition extends Lambda<AccessorySetup> implements Function2<Scope, ParametersHolder, AccessorySetup> {
    public static final ImageLoaderDefinition INSTANCE = new ImageLoaderDefinition();

    public ImageLoaderDefinition() {
        super(2);
    }

    @Override
    public final AccessorySetup invoke(Scope receiver, ParametersHolder it) {
        // Null arguments are rejected here; the parameter holder is otherwise unused.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication needs an application registered on the Koin context. The repository
        // is fetched by class with no qualifier or parameters, so both must be available or
        // construction fails.
        return new AccessorySetup(ModuleExtKt.androidApplication(receiver), (RemoConRepository) receiver.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }
}
