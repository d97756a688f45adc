/*
 * Builds an ExtenderRouter around an Activity looked up for the call, as a two-argument function
 * that takes a Scope and a ParametersHolder.
 */
package app.di;

import android.app.Activity;
import app.extender.router.ExtenderRouter;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

public final class ActivityControllerFactory extends Lambda implements Function2 {

    public static final ActivityControllerFactory INSTANCE = new ActivityControllerFactory();

    public ActivityControllerFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // Index 0 and Activity.class go to DependencyResolver.resolve, and a returned value that
        // is not an Activity fails the cast.
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ExtenderRouter(activity);
    }
}
