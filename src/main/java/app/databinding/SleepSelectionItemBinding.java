/*
 * Binds a sleep-selection list item layout, keeping references to its mapped views without driving
 * any of them from data. No observables are registered, since zero slots are passed to the
 * superclass, so onFieldChange never asks for a rebind and executeBindings only clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.norrinex.remotecontroller.R;

public class SleepSelectionItemBinding extends SettingsItemBinding {
    /**
     * The listed view ids map to slots 1-11, and slot 0 is the root ConstraintLayout, whose tag is
     * cleared after mapping.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        idToIndex.put(R.id.item_good_sleep_selection_space_start, 1);
        idToIndex.put(R.id.item_good_sleep_selection_name, 2);
        idToIndex.put(R.id.item_good_sleep_selection_image_area, 3);
        idToIndex.put(R.id.item_good_sleep_selection_image_ac, 4);
        idToIndex.put(R.id.constraintLayout3, 5);
        idToIndex.put(R.id.item_good_sleep_selection_bedin_time, 6);
        idToIndex.put(R.id.item_good_sleep_selection_bedin_to_wakeup, 7);
        idToIndex.put(R.id.item_good_sleep_selection_wakeup_time, 8);
        idToIndex.put(R.id.item_good_sleep_selection_repeat, 9);
        idToIndex.put(R.id.item_good_sleep_selection_run, 10);
        idToIndex.put(R.id.item_good_sleep_selection_space_end, 11);
    }
    /**
     * mapBindings fills a 12-slot array from the inflated root, and the private constructor then
     * casts each slot.
     */
    public SleepSelectionItemBinding(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 12, null, idToIndex));
    }
    private SleepSelectionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (SwitchCompat) bindings[10]
                , (Space) bindings[11]
                , (Space) bindings[1]
                , (TextView) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false after the first scheduled pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending; 1 is enough because no masks are tested.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no registered observables, no change can affect this layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
