/*
 * Koin definition body that returns a new ExtenderFlowViewModel with no constructor arguments;
 * neither the scope nor the parameters supply anything.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.extender.router.ExtenderFlowViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StatelessServiceDefinition extends Lambda<ExtenderFlowViewModel> implements Function2<Scope, ParametersHolder, ExtenderFlowViewModel> {
    public static final StatelessServiceDefinition INSTANCE = new StatelessServiceDefinition();

    public StatelessServiceDefinition() {
        // Arity 2 matches Function2's two inputs, the scope and the holder.
        super(2);
    }

    @Override
    public final ExtenderFlowViewModel invoke(Scope receiver, ParametersHolder it) {
        // Only null checks touch the arguments; no lookups happen here.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ExtenderFlowViewModel();
    }
}
