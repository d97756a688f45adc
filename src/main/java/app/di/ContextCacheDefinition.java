/*
 * Koin definition body that creates an EncryptionKeyStore from a Context resolved from the scope
 * and three constant arguments.
 */
package app.di;

import android.content.Context;

import app.security.EncryptionKeyStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ContextCacheDefinition extends Lambda<EncryptionKeyStore> implements Function2<Scope, ParametersHolder, EncryptionKeyStore> {
    public static final ContextCacheDefinition INSTANCE = new ContextCacheDefinition();

    public ContextCacheDefinition() {
        super(2);
    }

    @Override
    public final EncryptionKeyStore invoke(Scope receiver, ParametersHolder it) {
        // Both arguments are null-checked; the holder is not read afterwards.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context comes from a by-type lookup in the scope, not from androidApplication. The
        // trailing 64, null and 4 are fixed here, so every key store built by this definition
        // receives the same values.
        return new EncryptionKeyStore((Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), 64, null, 4);
    }
}
