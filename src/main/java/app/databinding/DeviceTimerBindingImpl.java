/*
 * Binding for a timer layout that declares no variables: it looks up the title, device icons,
 * radio buttons, switch and barrier by id and keeps only the bookkeeping. executeBindings does
 * nothing but clear the dirty bit, so the views keep whatever state the layout and other code give
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class DeviceTimerBindingImpl extends RadioGroupBinding  {

    /**
     * Ids fill slots 1 to 10 of the eleven-slot bindings array; slot 0 is the root
     * ConstraintLayout, which needs no id entry.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.devices, 2);
        viewIds.put(R.id.device_aircon, 3);
        viewIds.put(R.id.device_tv, 4);
        viewIds.put(R.id.device_lighting, 5);
        viewIds.put(R.id.buttons, 6);
        viewIds.put(R.id.button_cancel, 7);
        viewIds.put(R.id.button_start, 8);
        viewIds.put(R.id.timer_switch, 9);
        viewIds.put(R.id.barrier, 10);
    }

    public long dirtyFlags = -1L;

    public DeviceTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, viewIds));
    }

    private DeviceTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
              , (Barrier) bindings[10]
              , (RadioButton) bindings[7]
              , (RadioButton) bindings[8]
              , (RadioGroup) bindings[6]
              , (ImageView) bindings[3]
              , (ImageView) bindings[5]
              , (ImageView) bindings[4]
              , (LinearLayout) bindings[2]
              , (SwitchCompat) bindings[9]
              , (TextView) bindings[1]
              );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single bit 0x1 marks a full rebind; hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
