/*
 * Mirrors a LiveData list into the owning SettingsFragment's adapter, replacing all of the
 * adapter's contents on every change.
 */
package app.settings;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver<T> implements Observer {
    public final SettingsFragment owner;

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        this.owner.adapter.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            this.owner.adapter.addAll(list);
        }
    }

    public ListObserver(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }
}
