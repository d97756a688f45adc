/*
 * Creates an ApiServiceHolder around the RemoConRepository found in the Koin scope. One shared
 * instance serves every call because the class holds no fields.
 */
package app.di;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import ui.keycode.ApiServiceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolderFactory extends Lambda implements Function2 {
    public static final ApiServiceHolderFactory instance = new ApiServiceHolderFactory();

    public ApiServiceHolderFactory() {
        super(2);
    }

    public final ApiServiceHolder invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The null qualifier and null parameters ask Koin for the default RemoConRepository
        // definition. The cast assumes that definition yields a RemoConRepository.
        return new ApiServiceHolder((RemoConRepository) factory.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
