package app.di;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyResolver {
    // Checks both receivers, then takes the parameter at the given index as the given type.
    public static Object resolve(Scope scope, String scopeLabel, ParametersHolder parametersHolder, String parametersLabel, Class type, int index) {
        Intrinsics.checkNotNullParameter(scope, scopeLabel);
        Intrinsics.checkNotNullParameter(parametersHolder, parametersLabel);
        // The index is passed through unchanged, so it must match the parameter's position in the
        // holder.
        return parametersHolder.elementAt(index, Reflection.getOrCreateKotlinClass(type));
    }
}
