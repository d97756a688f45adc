/*
 * Builds a ScreenNavigator around an Activity obtained from the call's Scope and ParametersHolder,
 * returning a new navigator per invocation.
 */
package app.di;

import android.app.Activity;
import app.rennevo.ScreenNavigator;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

public final class ActivityPresenterFactory extends Lambda implements Function2 {

    public static final ActivityPresenterFactory INSTANCE = new ActivityPresenterFactory();

    public ActivityPresenterFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // DependencyResolver.resolve receives index 0 and Activity.class, and its result is cast,
        // so a value that is not an Activity throws ClassCastException.
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ScreenNavigator(activity);
    }
}
