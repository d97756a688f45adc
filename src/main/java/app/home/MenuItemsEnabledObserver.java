/*
 * Observer that applies one Boolean to the enabled flag of three bottom navigation items: remote
 * controller, schedule and batch operation. The three always switch together. The binding is read
 * on each change rather than kept.
 */
package app.home;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.screen.place.PlaceRootActivity;
import app.databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

// リモコン・スケジュール・一括操作タブの有効状態を切り替える
public final class MenuItemsEnabledObserver<T> implements Observer {
    public MenuItemsEnabledObserver(PlaceRootActivity activity) {
        this.activity = activity;
    }

    public final PlaceRootActivity activity;

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value changes nothing.
        if (bool != null) {
            boolean booleanValue = bool;
            MainBinding mainBinding = this.activity.binding;
            if (mainBinding != null) {
                BottomNavigationView bottomNavigationView = mainBinding.bottomNavigation;
                Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomMenu");
                // The Menu is fetched once and reused for all three lookups. If an id is missing,
                // its check throws NullPointerException before the later items are updated, so
                // earlier items may already have changed.
                Menu menu = bottomNavigationView.getMenu();
                MenuItem findItem = menu.findItem(R.id.item_remote_controller);
                Intrinsics.checkNotNullExpressionValue(findItem, "findItem(Tab.RemoCon.resourceId)");
                findItem.setEnabled(booleanValue);
                MenuItem findItem2 = menu.findItem(R.id.item_schedule);
                Intrinsics.checkNotNullExpressionValue(findItem2, "findItem(Tab.Schedule.resourceId)");
                findItem2.setEnabled(booleanValue);
                MenuItem findItem3 = menu.findItem(R.id.item_batch_operation);
                Intrinsics.checkNotNullExpressionValue(findItem3, "findItem(Tab.BatchOperation.resourceId)");
                findItem3.setEnabled(booleanValue);
                return;
            }
            // Reached only while the activity's binding is still unset; an update that early
            // throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
