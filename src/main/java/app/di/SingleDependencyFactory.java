package app.di;

import app.remote.RemoConRepository;
import functions.Function2;
import runtime.Lambda;
import runtime.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import place.ApiServiceHolder;
import checks.Intrinsics;

/**
 * Builds an ApiServiceHolder around the RemoConRepository found in the scope.
 */
public final class SingleDependencyFactory extends Lambda implements Function2 {

    public static final SingleDependencyFactory INSTANCE = new SingleDependencyFactory();

    public SingleDependencyFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository is fetched by its class, with both other get arguments null.
        return new ApiServiceHolder((RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }
}
