package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.norrinex.remotecontroller.R;

/**
 * Binds item_good_sleep_edit_selection, one row of the good sleep edit list. It has no
 * expressions: the row's views are found by id and filled by BeltaRenEditItem.
 */
public class BeltaRenEditSelectionBinding extends ItemBeltaRenEditSelectionBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_detail_area, 1);
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_name, 2);
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_image_ac, 3);
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_bedin_time, 4);
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_bedin_to_wakeup, 5);
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_wakeup_time, 6);
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_repeat, 7);
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_delete_button, 8);
        sViewsWithIds.put(R.id.item_good_sleep_edit_selection_chevron_right, 9);
    }

    private long mDirtyFlags = -1L;

    public BeltaRenEditSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BeltaRenEditSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: bed-in time, bed-in-to-wake-up mark, chevron, delete button, detail area,
        // AC icon, icon area, repeat, time area, name, name space, wake-up time. The layout has
        // no icon area, time area or name space, and the base does not keep them.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5],
                (ImageView) bindings[9], (Button) bindings[8], (ConstraintLayout) bindings[1],
                (ImageView) bindings[3], null, (TextView) bindings[7], null,
                (TextView) bindings[2], null, (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
