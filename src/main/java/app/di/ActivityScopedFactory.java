/*
 * Builds a Navigator from a context taken from the scope plus an Activity resolved for the call,
 * as a two-argument function over a Scope and a ParametersHolder.
 */
package app.di;

import android.app.Activity;
import app.launch.ui.Navigator;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;
import context.ContextResolver;

public final class ActivityScopedFactory extends Lambda implements Function2 {

    public static final ActivityScopedFactory INSTANCE = new ActivityScopedFactory();

    public ActivityScopedFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Activity activity = (Activity) DependencyResolver.resolve(scope, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        // The Activity is resolved before ContextResolver.resolveContext runs, so a failed
        // Activity lookup ends the call before the context is fetched.
        return new Navigator(ContextResolver.resolveContext(scope), activity);
    }
}
