package app.di;

import accessor.RemoConAccessor;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class RemoConAccessorFactory extends Lambda implements Function2 {
    public static final RemoConAccessorFactory instance = new RemoConAccessorFactory();

    public RemoConAccessorFactory() {
        super(2);
    }

    /**
     * Built solely on RemoConRepository, like the gateway, key code service and API service holder
     * factories; each call constructs a new accessor.
     */
    public final RemoConAccessor invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RemoConAccessor((RemoConRepository) single.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
