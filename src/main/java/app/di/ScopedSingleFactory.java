package app.di;

import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;
import selection.SelectionService;
import checks.Intrinsics;
import context.ContextResolver;

/**
 * Builds a SelectionService from a context resolved out of the scope; no other dependency is
 * fetched.
 */
public final class ScopedSingleFactory extends Lambda implements Function2 {

    public static final ScopedSingleFactory INSTANCE = new ScopedSingleFactory();

    public ScopedSingleFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call constructs a new SelectionService around that context.
        return new SelectionService(ContextResolver.resolveContext(scope));
    }
}
