/*
 * Builds an ApiServiceHolder wrapping the RemoConRepository found in the Koin scope. The
 * ParametersHolder passed to invoke is only checked for null.
 */
package app.di;

import app.remote.RemoConRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import place.ApiServiceHolder;
import kotlin.jvm.internal.Intrinsics;

public final class SingleDependencyFactory extends Lambda implements Function2 {

    public static final SingleDependencyFactory INSTANCE = new SingleDependencyFactory();

    public SingleDependencyFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // A null argument throws a NullPointerException carrying the given label, before the
        // repository lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both the qualifier and the parameters are null, so the unnamed RemoConRepository
        // definition is used.
        return new ApiServiceHolder((RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }
}
