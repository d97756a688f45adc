/*
 * Koin definition body that wraps the Android application in a new ContextHolder; the scope is
 * used only to reach that application.
 */
package app.di;

import app.firmware.ContextHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class NetworkClientDefinition extends Lambda<ContextHolder> implements Function2<Scope, ParametersHolder, ContextHolder> {
    public static final NetworkClientDefinition INSTANCE = new NetworkClientDefinition();

    public NetworkClientDefinition() {
        super(2);
    }

    @Override
    public final ContextHolder invoke(Scope receiver, ParametersHolder it) {
        // Null inputs fail here; the holder is not used afterwards.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidApplication returns the application registered on the Koin context and fails if
        // none was registered.
        return new ContextHolder(ModuleExtKt.androidApplication(receiver));
    }
}
