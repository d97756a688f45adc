/*
 * Function called with a DeviceID. It first hands the device to the current tab fragment when that
 * fragment is a RemoConRootFragment, then switches the tab navigator to index 4 with a clearTop
 * request. Because the hand-off comes before the switch, it reaches the fragment that is on screen
 * at call time.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationRequest;
import app.navigation.TabNavigator;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import jp.co.norrinex.remotecontroller.screen.remocon.root.RemoConRootFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 表示中のリモコン画面にデバイスを渡してから場所タブへ切り替える
public final class DeviceSelectedLambda extends Lambda implements Function1<DeviceID, Unit> {
    public DeviceSelectedLambda(PlaceRootActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public final Unit invoke(DeviceID deviceID) {
        TabNavigator tabNavigator = this.activity.fragmentStackNavigator;
        Fragment currentFragment = tabNavigator.getCurrentFragment();
        // Any other fragment type, or no fragment, becomes null here. The device is then dropped,
        // but the tab switch below still runs.
        if (!(currentFragment instanceof RemoConRootFragment)) {
            currentFragment = null;
        }
        RemoConRootFragment remoConRootFragment = (RemoConRootFragment) currentFragment;
        if (remoConRootFragment != null) {
            // A null DeviceID throws here, but only on the RemoConRootFragment path.
            Intrinsics.checkNotNullExpressionValue(deviceID, "it");
            remoConRootFragment.selectDevice(deviceID);
        }
        NavigationRequest.Builder builder = new NavigationRequest.Builder();
        builder.clearTop = true;
        NavigationRequest build = builder.build();
        tabNavigator.navigate(4, build);
        return Unit.INSTANCE;
    }
}
