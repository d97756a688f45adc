/*
 * Function that forwards each NavAction to the activity's PlaceRootNavigator, so the caller does
 * not need to hold the navigator itself.
 */
package app.home;

import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 受け取ったアクションを PlaceRootNavigator に渡す
public final class PlaceEventDispatchLambda extends Lambda<Unit> implements Function1<PlaceRootNavigator.NavAction, Unit> {
    public PlaceEventDispatchLambda(PlaceRootActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public final Unit invoke(PlaceRootNavigator.NavAction navAction) {
        PlaceRootNavigator.NavAction navAction2 = navAction;
        // The navigator is read from navigatorModelLazy on every call. The Lazy creates it on
        // first access and returns the same instance afterwards.
        PlaceRootNavigator placeRootNavigator = (PlaceRootNavigator) this.activity.navigatorModelLazy.getValue();
        // A null action throws here before it reaches handleAction.
        Intrinsics.checkNotNullExpressionValue(navAction2, "it");
        placeRootNavigator.handleAction(navAction2);
        return Unit.INSTANCE;
    }
}
