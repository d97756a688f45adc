package app.di;

import app.remote.RemoConRepository;

import gateway.RemoConGateway;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class RemoConGatewayFactory extends Lambda implements Function2 {
    public static final RemoConGatewayFactory instance = new RemoConGatewayFactory();

    public RemoConGatewayFactory() {
        super(2);
    }

    /**
     * Needs only RemoConRepository; a new RemoConGateway is built on every call, since nothing
     * here keeps the result.
     */
    public final RemoConGateway invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RemoConGateway((RemoConRepository) single.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }

    /**
     * Untyped entry point: arguments of other types throw ClassCastException before the typed
     * invoke runs.
     */
    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
