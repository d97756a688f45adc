/*
 * Forwards each PlaceRootNavigator.NavAction it receives to the navigator from the fragment's
 * navigationViewModel, so a stream on the fragment side drives navigation.
 */
package app.keypad;

import app.home.PlaceRootNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarder extends Lambda implements Function1 {
    public final TelevisionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((PlaceRootNavigator.NavAction) obj);
        return Unit.INSTANCE;
    }

    public ActionForwarder(TelevisionFragment televisionFragment) {
        super(1);
        this.fragment = televisionFragment;
    }

    public final void invoke(PlaceRootNavigator.NavAction action) {
        // The navigator is fetched through getValue on every action instead of at construction, so
        // the forwarder can be built before it is needed.
        PlaceRootNavigator placeRootNavigator = (PlaceRootNavigator) this.fragment.navigationViewModel.getValue();
        Intrinsics.checkNotNullExpressionValue(action, "it");
        placeRootNavigator.handleAction(action);
    }
}
