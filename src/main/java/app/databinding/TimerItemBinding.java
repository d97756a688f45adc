/*
 * Binds a timer list item layout, keeping references to its icon, title, timer text, switch and
 * divider with no data expressions. invalidateAll marks one pass as pending, executeBindings
 * clears that flag, and no observed values exist to trigger more passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.norrinex.remotecontroller.R;

public class TimerItemBinding extends PlaceholderBinding {
    /**
     * Slots 1-5 hold the listed views, and slot 0 is the root ConstraintLayout, whose tag is
     * cleared after mapping.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        idToIndex.put(R.id.icon, 1);
        idToIndex.put(R.id.title, 2);
        idToIndex.put(R.id.timer, 3);
        idToIndex.put(R.id.timer_switch, 4);
        idToIndex.put(R.id.divider, 5);
    }
    public TimerItemBinding(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 6, null, idToIndex));
    }
    private TimerItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (View) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (SwitchCompat) bindings[4]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views; clearing the flag ends the pending state set by
        // the initial -1 and by invalidateAll.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change returns false because no observable slots were registered.
        return false;
    }
}
