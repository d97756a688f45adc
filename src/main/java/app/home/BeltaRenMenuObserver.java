/*
 * Observer that maps a Boolean stream onto the enabled flag of the item_good_sleep entry in the
 * activity's bottom navigation menu. It reads the binding again on every change.
 */
package app.home;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import app.databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

// おやすみタブの有効状態を切り替える
public final class BeltaRenMenuObserver<T> implements Observer {
    public BeltaRenMenuObserver(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value leaves the menu untouched, so only true or false reaches setEnabled.
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            MainBinding mainBinding = this.activity.binding;
            // If the activity has not yet set binding, an update throws
            // UninitializedPropertyAccessException instead of being ignored. Observation must
            // therefore start after the binding is assigned.
            if (mainBinding != null) {
                BottomNavigationView bottomNavigationView = mainBinding.bottomNavigation;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomMenu");
                MenuItem findItem = bottomNavigationView.getMenu().findItem(R.id.item_good_sleep);
                // Throws NullPointerException if the menu has no item with this id.
                Intrinsics.checkNotNullExpressionValue(findItem, "findItem(Tab.BeltaRen.resourceId)");
                findItem.setEnabled(booleanValue);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
