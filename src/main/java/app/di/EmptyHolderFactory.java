package app.di;

import app.extender2.ExtenderViewModel;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;
import checks.Intrinsics;

/**
 * Builds a fresh ExtenderViewModel per call; nothing is taken from the scope.
 */
public final class EmptyHolderFactory extends Lambda implements Function2 {

    public static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory();

    public EmptyHolderFactory() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ExtenderViewModel();
    }
}
