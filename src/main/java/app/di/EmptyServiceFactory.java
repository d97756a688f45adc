/*
 * Creates a new HomeViewModel on each call without reading anything from the Koin scope or the
 * ParametersHolder, which are only checked for null.
 */
package app.di;

import app.ui.HomeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyServiceFactory extends Lambda implements Function2 {

    /**
     * A shared instance with no state: invoke uses only its arguments, so one object can serve
     * every registration that refers to it.
     */
    public static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

    public EmptyServiceFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new HomeViewModel();
    }
}
