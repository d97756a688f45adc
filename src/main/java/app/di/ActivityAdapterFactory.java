/*
 * Builds a MenuActionHandler for the Activity that comes with the request. It is a two-argument
 * Koin definition function that takes the Scope and the ParametersHolder.
 */
package app.di;

import android.app.Activity;
import app.menu.action.MenuActionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActivityAdapterFactory extends Lambda implements Function2 {

    public static final ActivityAdapterFactory INSTANCE = new ActivityAdapterFactory();

    public ActivityAdapterFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // DependencyResolver.resolve is given index 0 and Activity.class, and its result is cast,
        // so a value that is not an Activity throws ClassCastException before the handler is
        // built.
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new MenuActionHandler(activity);
    }
}
