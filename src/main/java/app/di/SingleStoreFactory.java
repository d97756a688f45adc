/*
 * Creates a RecyclerItemState around the NotificationService obtained from the scope, and every
 * invoke returns a new instance.
 */
package app.di;

import app.notifications.RecyclerItemState;
import functions.Function2;
import runtime.Lambda;
import runtime.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import notification.NotificationService;
import checks.Intrinsics;

public final class SingleStoreFactory extends Lambda implements Function2 {

    public static final SingleStoreFactory INSTANCE = new SingleStoreFactory();

    public SingleStoreFactory() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Each argument goes to checkNotNullParameter with its label, and the ParametersHolder is
        // used nowhere else.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The NotificationService class is requested with null for the remaining two arguments of
        // scope.get.
        return new RecyclerItemState((NotificationService) scope.get(Reflection.getOrCreateKotlinClass(NotificationService.class), null, null));
    }
}
