/*
 * Koin definition body that creates an AuthApiHolder around the RemoConRepository resolved from
 * the scope; resolution parameters are ignored.
 */
package app.di;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import data.auth.AuthApiHolder;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigProviderDefinition extends Lambda<AuthApiHolder> implements Function2<Scope, ParametersHolder, AuthApiHolder> {
    public static final ConfigProviderDefinition INSTANCE = new ConfigProviderDefinition();

    public ConfigProviderDefinition() {
        super(2);
    }

    @Override
    public final AuthApiHolder invoke(Scope receiver, ParametersHolder it) {
        // Both inputs are null-checked; nothing else reads the holder.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by class only, with null qualifier and parameters, so the unqualified
        // RemoConRepository is passed in, and resolution fails if none is defined.
        return new AuthApiHolder((RemoConRepository) receiver.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }
}
