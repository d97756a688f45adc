/*
 * Supplies a new ExtenderViewModel, which has no dependencies. The Koin scope and ParametersHolder
 * are checked for null and otherwise unused.
 */
package app.di;

import app.extender2.ExtenderViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyHolderFactory extends Lambda implements Function2 {

    public static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory();

    public EmptyHolderFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The null checks are the only work besides construction, so a null argument throws
        // NullPointerException instead of yielding a view model.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ExtenderViewModel();
    }
}
