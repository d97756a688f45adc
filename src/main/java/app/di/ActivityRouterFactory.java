/*
 * Creates an ExtenderRouter for an Activity found through the call's Scope and ParametersHolder,
 * and every invoke builds a new router.
 */
package app.di;

import android.app.Activity;
import app.extender.router.ExtenderRouter;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

public final class ActivityRouterFactory extends Lambda implements Function2 {

    public static final ActivityRouterFactory INSTANCE = new ActivityRouterFactory();

    public ActivityRouterFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // The value resolved at position 0 must be an Activity, or the cast throws
        // ClassCastException before the router is built.
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ExtenderRouter(activity);
    }
}
