/*
 * Koin definition body that builds an AuthRepository from a RemoConRepository and an AuthManager,
 * both resolved from the same scope.
 */
package app.di;

import app.remote.RemoConRepository;

import auth.AuthManager;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import data.auth.AuthRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class ContentLoaderDefinition extends Lambda<AuthRepository> implements Function2<Scope, ParametersHolder, AuthRepository> {
    public static final ContentLoaderDefinition INSTANCE = new ContentLoaderDefinition();

    public ContentLoaderDefinition() {
        super(2);
    }

    @Override
    public final AuthRepository invoke(Scope receiver, ParametersHolder it) {
        // Null arguments fail here first; the parameter holder is not used after this check.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // RemoConRepository is resolved before AuthManager, following argument order. Both lookups
        // pass no qualifier and no parameters, so a missing unqualified definition for either
        // aborts construction.
        return new AuthRepository((RemoConRepository) receiver.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null), (AuthManager) receiver.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null));
    }
}
