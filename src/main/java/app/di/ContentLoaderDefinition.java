package app.di;

import app.remote.RemoConRepository;

import ba.AuthManager;

import ib.Function2;

import jb.Lambda;

import jb.Reflection;

import data.auth.AuthRepository;

import kf.ParametersHolder;

import nf.Scope;

import w.Intrinsics;

/**
 * Builds an AuthRepository from the scope's RemoConRepository and AuthManager.
 */
public final class ContentLoaderDefinition extends Lambda implements Function2<Scope, ParametersHolder, AuthRepository> {
    public static final ContentLoaderDefinition INSTANCE = new ContentLoaderDefinition();

    public ContentLoaderDefinition() {
        super(2);
    }

    @Override
    public final AuthRepository invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // RemoConRepository is resolved before AuthManager, following the constructor's parameter
        // order.
        return new AuthRepository((RemoConRepository) receiver.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null), (AuthManager) receiver.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null));
    }
}
