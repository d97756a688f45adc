/*
 * Creates a RemoConEmitService that wraps the RemoConRepository obtained from the Koin scope. The
 * type returned is RemoConEmitService, not a type named after this class.
 */
package app.di;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import emit.RemoConEmitService;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCodeServiceFactory extends Lambda implements Function2 {
    public static final KeyCodeServiceFactory instance = new KeyCodeServiceFactory();

    public KeyCodeServiceFactory() {
        super(2);
    }

    public final RemoConEmitService invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes a null qualifier and null parameters, so it resolves the default
        // RemoConRepository. KeyCodeViewModelFactory in turn asks the scope for a
        // RemoConEmitService.
        return new RemoConEmitService((RemoConRepository) single.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
