/*
 * A LiveData observer that enables or disables the activity's check menu item from each Boolean
 * value it receives.
 */
package app.seldezo;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import jp.co.norrinex.remotecontroller.screen.settings.seldezo.SeldeZoActivity;

public final class MenuItemEnabledObserver implements Observer {
    public final SeldeZoActivity activity;

    public MenuItemEnabledObserver(SeldeZoActivity seldeZoActivity) {
        this.activity = seldeZoActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        boolean enabled = false;
        // A null value counts as false, so the item is disabled until a true value arrives.
        if (bool != null) {
            enabled = bool.booleanValue();
        }
        MenuItem item = this.activity.getCheckMenuItem();
        // When getCheckMenuItem returns null, the change is skipped rather than stored.
        if (item != null) {
            item.setEnabled(enabled);
        }
    }
}
