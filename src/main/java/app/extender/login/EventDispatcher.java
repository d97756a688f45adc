/*
 * Turns each destination it receives into a navigation call: the Navigator held by
 * credentialsModel is asked to go there. The view model's current retryCount is passed along, so
 * the count stored by StoreRetryCount reaches the navigator.
 */
package app.extender.login;

import app.launch.ui.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventDispatcher extends Lambda<Unit> implements Function1<Navigator.Destination, Unit> {

    public final StartupFragment owner;

    public EventDispatcher(StartupFragment owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(Navigator.Destination it) {
        StartupFragment fragment = owner;
        Navigator navigator = (Navigator) fragment.credentialsModel.getValue();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        navigator.navigate(it, fragment.getViewModel().retryCount);
        return Unit.INSTANCE;
    }

}
