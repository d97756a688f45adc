/*
 * Creates a PlaceRootNavigator bound to an Activity taken from the call's Scope and
 * ParametersHolder, building a new instance each time invoke runs.
 */
package app.di;

import android.app.Activity;
import app.home.PlaceRootNavigator;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

public final class ActivityNavigationFactory extends Lambda implements Function2 {

    public static final ActivityNavigationFactory INSTANCE = new ActivityNavigationFactory();

    public ActivityNavigationFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // Position 0 is requested as Activity.class, and a value of another type fails the cast
        // with ClassCastException.
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new PlaceRootNavigator(activity);
    }
}
