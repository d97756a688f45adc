/*
 * Builds a RemoConDataSource around the RemoConRepository obtained from the scope, as a
 * two-argument function taking a Scope and a ParametersHolder.
 */
package app.di;

import app.remote.RemoConRepository;
import datasource.RemoConDataSource;
import functions.Function2;
import runtime.Lambda;
import runtime.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import checks.Intrinsics;

public final class SingleSourceFactory extends Lambda implements Function2 {

    public static final SingleSourceFactory INSTANCE = new SingleSourceFactory();

    public SingleSourceFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // scope.get receives the repository's class with null for its other two arguments. The
        // holder itself is passed only to the null checks above.
        return new RemoConDataSource((RemoConRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null));
    }
}
