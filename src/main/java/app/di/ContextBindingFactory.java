package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import repository.ContextRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ContextBindingFactory extends Lambda implements Function2 {
    public static final ContextBindingFactory instance = new ContextBindingFactory();

    public ContextBindingFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Each call builds a new ContextRepository around the Context that the scope supplies. The
        // second argument is only cast.
        return new ContextRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
