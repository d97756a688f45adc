package app.di;

import app.remote.RemoConRepository;

import ib.Function2;

import jb.Lambda;

import jb.Reflection;

import kf.ParametersHolder;

import nf.Scope;

import accessory.setup.AccessorySetup;

import w.Intrinsics;

import xc.ContextResolver;

/**
 * Builds an AccessorySetup from the scope's context and RemoConRepository.
 */
public final class ImageLoaderDefinition extends Lambda implements Function2<Scope, ParametersHolder, AccessorySetup> {
    public static final ImageLoaderDefinition INSTANCE = new ImageLoaderDefinition();

    public ImageLoaderDefinition() {
        super(2);
    }

    @Override
    public final AccessorySetup invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context is resolved before RemoConRepository, in the constructor's parameter order.
        return new AccessorySetup(ContextResolver.resolveContext(receiver), (RemoConRepository) receiver.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }
}
