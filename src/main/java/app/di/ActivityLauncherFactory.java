/*
 * Produces a PlaceRootNavigator for an Activity resolved from the call's Scope and
 * ParametersHolder, making one new navigator per invocation.
 */
package app.di;

import android.app.Activity;
import app.home.PlaceRootNavigator;
import functions.Function2;
import runtime.Lambda;
import parameter.ParametersHolder;
import scope.Scope;

public final class ActivityLauncherFactory extends Lambda implements Function2 {

    public static final ActivityLauncherFactory INSTANCE = new ActivityLauncherFactory();

    public ActivityLauncherFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // Asks DependencyResolver.resolve for position 0 typed as Activity.class, and the cast
        // rejects any other type with ClassCastException.
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new PlaceRootNavigator(activity);
    }
}
