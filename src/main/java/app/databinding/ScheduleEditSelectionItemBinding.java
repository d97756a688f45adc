/*
 * Binds a schedule-edit selection row that has no data expressions. It finds the row's chevron,
 * title, device images, spacers, run-time and repeat texts and delete button, and passes them to
 * CardBaseBinding. Because nothing is bound, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class ScheduleEditSelectionItemBinding extends CardBaseBinding {

    /**
     * Ids take slots 1 to 12 and the root takes slot 0, hence the count of 13 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_schedule_edit_selection_chevron_right, 1);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_title_space, 2);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_title, 3);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_image_area, 4);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_image_ac, 5);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_space_tv_before, 6);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_image_tv, 7);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_space_light_before, 8);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_image_light, 9);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_run_time, 10);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_repeat, 11);
        sViewsWithIds.put(R.id.item_schedule_edit_selection_delete_button, 12);
    }

    public ScheduleEditSelectionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ScheduleEditSelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root view, is the third argument. The other slots follow the superclass
        // parameter order, not their slot numbers.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.Button) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[10],
                (android.widget.Space) bindings[8],
                (android.widget.Space) bindings[6],
                (android.widget.TextView) bindings[3],
                (android.widget.Space) bindings[2]
        );
        // Clears the plain tag the layout gave this view. The keyed tag set on root next is
        // separate, and it lets the binding be looked up from the view.
        this.itemScheduleEditSelectionDetailArea.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit is the only flag, and it keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered, and every call returns
        // false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
