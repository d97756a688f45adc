/*
 * Callback that forwards each Destination from the view model's state subject to the activity's
 * lazily created Navigator. The lazy value is read on every event, so the navigator exists by the
 * first event at the latest.
 */
package app.launch.ui;

import jp.co.norrinex.remotecontroller.screen.launch.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateEventHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public StateEventHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        Navigator.Destination destination = (Navigator.Destination) value;
        Navigator navigator = (Navigator) this.activity.transitionModelLazy.getValue();
        navigator.navigate(destination, 0);
        return Unit.INSTANCE;
    }
}
