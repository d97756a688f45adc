/*
 * Produces an ExtenderRouter wrapping an Activity resolved from the Scope and ParametersHolder
 * passed to invoke, making one new router per call.
 */
package app.di;

import android.app.Activity;
import app.extender.router.ExtenderRouter;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

public final class ActivityViewFactory extends Lambda implements Function2 {

    public static final ActivityViewFactory INSTANCE = new ActivityViewFactory();

    public ActivityViewFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // Index 0 is requested as Activity.class, and a value of any other type throws
        // ClassCastException at the cast.
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ExtenderRouter(activity);
    }
}
