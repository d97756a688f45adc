/*
 * Concrete binding for one batch operation selection row. The constructor gathers the row's ten
 * id-tagged views through mapBindings, passes them to the parent, and registers itself on the root
 * view. The layout has no binding expressions, so executeBindings only clears the dirty state that
 * invalidateAll sets, and onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class DalbeVioItemBinding extends AbstractDalbeVioItemBinding {
    /**
     * Each id maps to its slot in the bindings array. Slot 0 is the root ConstraintLayout, and the
     * array length passed to mapBindings (11) covers slots 0 to 10.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.item_batch_operation_selection_space_start, 1);
        viewsWithIds.put(R.id.item_batch_operation_selection_item_name, 2);
        viewsWithIds.put(R.id.item_batch_operation_selection_image_area, 3);
        viewsWithIds.put(R.id.item_batch_operation_selection_image_ac, 4);
        viewsWithIds.put(R.id.item_batch_operation_selection_space_tv_before, 5);
        viewsWithIds.put(R.id.item_batch_operation_selection_image_tv, 6);
        viewsWithIds.put(R.id.item_batch_operation_selection_space_light_before, 7);
        viewsWithIds.put(R.id.item_batch_operation_selection_image_light, 8);
        viewsWithIds.put(R.id.item_batch_operation_selection_run_button, 9);
        viewsWithIds.put(R.id.item_batch_operation_selection_space_end, 10);
    }

    public DalbeVioItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
    }

    private DalbeVioItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, the light image is
        // slot 8 and goes third, while the light spacer is slot 7 and goes eighth, where the
        // parent stores it as the light spacer.
        super((Object) bindingComponent, view, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[3], (ImageView) bindings[8], (ImageView) bindings[6], (TextView) bindings[2], (ImageButton) bindings[9], (Space) bindings[10], (Space) bindings[7], (Space) bindings[1], (Space) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets data binding find this object again from
        // the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data. This only clears the flag, so hasPendingBindings turns
            // false after the first pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the row has no variables. Setting it makes
            // hasPendingBindings true until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
