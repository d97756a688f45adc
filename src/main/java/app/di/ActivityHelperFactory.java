/*
 * Wraps an Activity found for the call in a new MenuActionHandler, as a two-argument function over
 * a Scope and a ParametersHolder.
 */
package app.di;

import android.app.Activity;
import app.menu.action.MenuActionHandler;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

public final class ActivityHelperFactory extends Lambda implements Function2 {

    public static final ActivityHelperFactory INSTANCE = new ActivityHelperFactory();

    public ActivityHelperFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // The value resolved at index 0 is cast to Activity, so any other type throws
        // ClassCastException.
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new MenuActionHandler(activity);
    }
}
