/*
 * Observer that turns each non-null PlaceTab value into a switch of the tab navigator to that
 * tab's index, with a clearTop request.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.navigation.NavigationRequest;
import app.navigation.TabNavigator;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;

// 選択されたタブへ切り替える
public final class TabSelectionObserver<T> implements Observer {
    public TabSelectionObserver(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public void onChanged(Object obj) {
        PlaceRootNavigator.PlaceTab placeTab = (PlaceRootNavigator.PlaceTab) obj;
        // A null value leaves the current tab in place.
        if (placeTab != null) {
            PlaceRootActivity place = this.activity;
            TabNavigator tabNavigator = place.fragmentStackNavigator;
            int i = placeTab.index;
            // This is the same request shape PlaceTabSelectedLambda sends for its fixed index 4;
            // here the index comes from the emitted tab.
            NavigationRequest.Builder builder = new NavigationRequest.Builder();
            builder.clearTop = true;
            NavigationRequest build = builder.build();
            tabNavigator.navigate(i, build);
        }
    }
}
