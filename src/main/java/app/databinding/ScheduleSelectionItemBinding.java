/*
 * Holds the views of a schedule-selection list row that has no binding expressions. The
 * constructor maps thirteen views and passes twelve of them to the base class, and the flag
 * methods only record whether a pass is pending. executeBindings clears the flag and writes
 * nothing to any view.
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

public class ScheduleSelectionItemBinding extends ScheduleSelectionItemBaseBinding {

    public static final SparseIntArray sViewIds;

    static {
        // These ids fill slots 1 to 12 of the 13-slot array; slot 0 is the root ConstraintLayout.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.item_schedule_selection_space_start, 1);
        sViewIds.put(R.id.item_schedule_selection_title, 2);
        sViewIds.put(R.id.item_schedule_selection_image_area, 3);
        sViewIds.put(R.id.item_schedule_selection_image_ac, 4);
        sViewIds.put(R.id.item_schedule_selection_space_tv_before, 5);
        sViewIds.put(R.id.item_schedule_selection_image_tv, 6);
        sViewIds.put(R.id.item_schedule_selection_space_light_before, 7);
        sViewIds.put(R.id.item_schedule_selection_image_light, 8);
        sViewIds.put(R.id.item_schedule_selection_wakeup_time, 9);
        sViewIds.put(R.id.item_schedule_selection_repeat, 10);
        sViewIds.put(R.id.item_schedule_selection_switch, 11);
        sViewIds.put(R.id.item_schedule_selection_space_end, 12);
    }

    public long mDirtyFlags;

    public ScheduleSelectionItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, null, sViewIds
                )

        );
    }

    private ScheduleSelectionItemBinding(DataBindingComponent bindings,
                                         View root, Object[] objects) {

        // A local field count of 0 means no observable field can be registered, which matches
        // onFieldChange always returning false.
        super(bindings, root, 0, (ImageView) objects[4], (ConstraintLayout) objects[3], (ImageView) objects[8], (ImageView) objects[6], (TextView) objects[10], (Space) objects[12], (Space) objects[7], (Space) objects[1], (Space) objects[5], (SwitchCompat) objects[11], (TextView) objects[2], (TextView) objects[9]

        );
        // Every bit starts set, and invalidateAll below narrows this to bit 1, which
        // hasPendingBindings reports until executeBindings runs.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) objects[0]).setTag(null);


        // Stores the binding on its root view so DataBindingUtil.getBinding can look it up from
        // the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // No view depends on a variable, so clearing the bit is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
