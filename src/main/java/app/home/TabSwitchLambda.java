/*
 * Function called with a PlaceTab that works on the activity's tab navigator as it currently
 * stands.
 */
package app.home;

import app.navigation.NavigationRequest;
import app.navigation.TabNavigator;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 現在のタブのスタックを根元の画面まで戻す
public final class TabSwitchLambda extends Lambda implements Function1<PlaceRootNavigator.PlaceTab, Unit> {
    public TabSwitchLambda(PlaceRootActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public final Unit invoke(PlaceRootNavigator.PlaceTab placeTab) {
        TabNavigator tabNavigator = this.activity.fragmentStackNavigator;
        // When isRootShown is false, the navigator's rootRequest is pushed onto backStack with
        // Integer.MAX_VALUE as the first argument; otherwise nothing happens. Unlike
        // DeviceSelectedNavigateLambda, pending fragment transactions are not flushed afterwards.
        if (!tabNavigator.isRootShown()) {
            NavigationRequest navigationRequest = tabNavigator.rootRequest;
            tabNavigator.backStack.push(Integer.MAX_VALUE, navigationRequest);
        }
        return Unit.INSTANCE;
    }
}
