/*
 * Function whose Unit argument only triggers the call. Each invocation asks the activity's tab
 * navigator for index 4 with a clearTop request.
 */
package app.home;

import app.navigation.NavigationRequest;
import app.navigation.TabNavigator;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 場所タブ (インデックス 4) へ切り替える
public final class PlaceTabSelectedLambda extends Lambda implements Function1<Unit, Unit> {
    public PlaceTabSelectedLambda(PlaceRootActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public final Unit invoke(Unit unit) {
        TabNavigator tabNavigator = this.activity.fragmentStackNavigator;
        // This is the same request DeviceSelectedLambda sends, but with no device hand-off and no
        // stack flushing.
        NavigationRequest.Builder builder = new NavigationRequest.Builder();
        builder.clearTop = true;
        tabNavigator.navigate(4, builder.build());
        return Unit.INSTANCE;
    }
}
