/*
 * Concrete binding for the tap-point check layout. The constructor collects the five direction or
 * OK views and an outside image by id, hands them to the parent in its fixed order, and registers
 * itself on the root. No view takes bound data, so executeBindings just clears the flag that
 * invalidateAll set. onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.views.TapPointCheckUIImageView;

public class TapPointBinding extends AbstractTapPointBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot numbers order the views in the bindings array. Slot 0 is the root ConstraintLayout,
        // so mapBindings is asked for 7 slots.
        viewsWithIds.put(R.id.outside_more_control_tv, 1);
        viewsWithIds.put(R.id.button_ok, 2);
        viewsWithIds.put(R.id.button_up, 3);
        viewsWithIds.put(R.id.button_left, 4);
        viewsWithIds.put(R.id.button_down, 5);
        viewsWithIds.put(R.id.button_right, 6);
    }

    public TapPointBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private TapPointBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reorders slots into the parent's down, left, ok, right, up order. For example,
        // button_down (slot 5) goes first and button_up (slot 3) goes fifth, so each field gets
        // the view with its own id.
        super((Object) bindingComponent, view, 0, (TapPointCheckUIImageView) bindings[5], (TapPointCheckUIImageView) bindings[4], (TapPointCheckUIImageView) bindings[2], (TapPointCheckUIImageView) bindings[6], (TapPointCheckUIImageView) bindings[3], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply. Clearing the flag is enough to make
            // hasPendingBindings return false afterwards.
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
            // Any nonzero value works because executeBindings ignores the bits. Setting it keeps
            // hasPendingBindings true until the scheduled rebind runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
