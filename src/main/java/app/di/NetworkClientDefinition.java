package app.di;

import app.firmware.ContextHolder;

import ib.Function2;

import jb.Lambda;

import kf.ParametersHolder;

import nf.Scope;

import w.Intrinsics;

import xc.ContextResolver;

/**
 * Supplies a ContextHolder wrapping the context resolved from the scope.
 */
public final class NetworkClientDefinition extends Lambda implements Function2<Scope, ParametersHolder, ContextHolder> {
    public static final NetworkClientDefinition INSTANCE = new NetworkClientDefinition();

    public NetworkClientDefinition() {
        super(2);
    }

    @Override
    public final ContextHolder invoke(Scope receiver, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the context is needed; the parameters are null-checked and otherwise unused.
        return new ContextHolder(ContextResolver.resolveContext(receiver));
    }
}
