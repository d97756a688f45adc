package app.di;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import remoconclient.RemoConClient;

import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.ModuleExtKt;

public final class RemoConClientFactory extends Lambda implements Function2 {
    public static final RemoConClientFactory instance = new RemoConClientFactory();

    public RemoConClientFactory() {
        super(2);
    }

    /**
     * Among factories whose receiver is named single, only this one passes w_2.c(single); it
     * becomes the first constructor argument, ahead of RemoConRepository.
     */
    public final RemoConClient invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RemoConClient(ModuleExtKt.androidContext(single), (RemoConRepository) single.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
