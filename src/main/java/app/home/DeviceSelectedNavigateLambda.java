/*
 * Function called with a DeviceID that resets navigation before delivering it. It switches to
 * index 4 with clearTop, then returns that tab to its rootRequest if the root is not shown. It
 * then navigates to the tab held in the view model's selectedTab and passes the device to the
 * fragment shown there if it is a RemoConRootFragment. Pending fragment transactions are flushed
 * between steps, so each later check runs after the earlier transactions are applied rather than
 * while they are still queued.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.NavigationRequest;
import app.navigation.TabNavigator;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import jp.co.norrinex.remotecontroller.screen.remocon.root.RemoConRootFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 場所タブのスタックを根元まで戻してから選択中のタブへ戻り、リモコン画面にデバイスを渡す
public final class DeviceSelectedNavigateLambda extends Lambda implements Function1<DeviceID, Unit> {
    public DeviceSelectedNavigateLambda(PlaceRootActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public final Unit invoke(DeviceID deviceID) {
        TabNavigator tabNavigator = this.activity.fragmentStackNavigator;
        NavigationRequest.Builder builder = new NavigationRequest.Builder();
        builder.clearTop = true;
        tabNavigator.navigate(4, builder.build());
        // Runs queued transactions immediately. busy is set for the duration and the flush is
        // skipped when busy is already set, so a nested call does not start a second flush.
        if (!tabNavigator.busy) {
            tabNavigator.busy = true;
            FragmentManager fragmentManager = tabNavigator.fragmentManager;
            fragmentManager.execPendingActions(true);
            fragmentManager.forcePostponedTransactions();
            tabNavigator.busy = false;
        }
        if (!tabNavigator.isRootShown()) {
            NavigationRequest navigationRequest = tabNavigator.rootRequest;
            // Pushes the tab's rootRequest with Integer.MAX_VALUE as the first argument, then
            // flushes again before the selected tab is opened.
            tabNavigator.backStack.push(Integer.MAX_VALUE, navigationRequest);
            if (!tabNavigator.busy) {
                tabNavigator.busy = true;
                FragmentManager fragmentManager2 = tabNavigator.fragmentManager;
                fragmentManager2.execPendingActions(true);
                fragmentManager2.forcePostponedTransactions();
                tabNavigator.busy = false;
            }
        }
        PlaceRootNavigator.PlaceTab d = this.activity.getViewModel().selectedTab.getValue();
        // With no selected tab the device is delivered nowhere, but the reset above has already
        // taken effect.
        if (d != null) {
            int i = d.index;
            NavigationRequest.Builder builder2 = new NavigationRequest.Builder();
            builder2.clearTop = true;
            tabNavigator.navigate(i, builder2.build());
            Fragment currentFragment = tabNavigator.getCurrentFragment();
            if (!(currentFragment instanceof RemoConRootFragment)) {
                currentFragment = null;
            }
            RemoConRootFragment remoConRootFragment = (RemoConRootFragment) currentFragment;
            if (remoConRootFragment != null) {
                Intrinsics.checkNotNullExpressionValue(deviceID, "it");
                remoConRootFragment.selectDevice(deviceID);
            }
        }
        return Unit.INSTANCE;
    }
}
