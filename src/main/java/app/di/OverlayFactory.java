/*
 * Builds an app.launch.ui Navigator from the Koin-registered Application and an Activity resolved
 * out of the definition parameters.
 */
package app.di;

import android.app.Activity;
import app.launch.ui.Navigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

public final class OverlayFactory extends Lambda implements Function2 {
    public static final OverlayFactory INSTANCE = new OverlayFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        Scope scope = (Scope) p0;
        // The Activity is resolved before androidApplication is called, so a bad parameter fails
        // first.
        Activity resolve = (Activity) DependencyResolver.resolve(scope, "$receiver", (org.koin.core.parameter.ParametersHolder) p1, "<name for destructuring parameter 0>", Activity.class, 0);
        return new Navigator(ModuleExtKt.androidApplication(scope), resolve);
    }

    public OverlayFactory() {
        super(2);
    }
}
