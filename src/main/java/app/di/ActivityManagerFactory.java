/*
 * Supplies a Koin definition that builds a ScreenNavigator for the Activity that comes with the
 * request, making a new navigator on every call.
 */
package app.di;

import android.app.Activity;
import app.rennevo.ScreenNavigator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ActivityManagerFactory extends Lambda implements Function2 {

    public static final ActivityManagerFactory INSTANCE = new ActivityManagerFactory();

    /**
     * super(2) gives the Kotlin Lambda base an arity of two, which matches the Scope and
     * ParametersHolder arguments of invoke.
     */
    public ActivityManagerFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Activity activity = (Activity) DependencyResolver.resolve((Scope) obj, "$receiver", (ParametersHolder) obj2, "<name for destructuring parameter 0>", Activity.class, 0);
        return new ScreenNavigator(activity);
    }
}
