/*
 * Builds a SelectionService from the Android Application held by the Koin container. The call's
 * ParametersHolder is only checked for null.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import selection.SelectionService;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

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
        // androidApplication throws if no Application was registered with the container, so this
        // definition needs Koin to have been started with an Android context.
        return new SelectionService(ModuleExtKt.androidApplication(scope));
    }
}
