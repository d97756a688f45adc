/*
 * Builds a schedule.DetailNavigator, not the detail.DetailNavigator of the neighbouring factories,
 * around an Activity resolved from the Koin parameters passed as p1.
 */
package app.di;

import android.app.Activity;
import schedule.DetailNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class ActivityPresenterFactoryA extends Lambda implements Function2 {
    public static final ActivityPresenterFactoryA INSTANCE = new ActivityPresenterFactoryA();

    @Override
    public Object invoke(Object p0, Object p1) {
        // The Activity is resolved before construction, so a failed resolution leaves no navigator
        // built.
        Activity resolve = (Activity) DependencyResolver.resolve((Scope) p0, "$receiver", (org.koin.core.parameter.ParametersHolder) p1, "<name for destructuring parameter 0>", Activity.class, 0);
        return new DetailNavigator(resolve);
    }

    public ActivityPresenterFactoryA() {
        super(2);
    }
}
