/*
 * Concrete binding for a TV remote panel of an outside image and five TapPointCheckUIImageView
 * buttons that binds no data. It maps the views into a seven-slot bindings array, hands them to
 * ViewpartsRemoconTvBinding and tracks only whether a rebind is pending.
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

public class ViewpartsRemoconTvBindingImpl extends ViewpartsRemoconTvBinding  {

    /**
     * Slot 0 is the root ConstraintLayout. The constructor passes slots in the order 2, 6, 5, 4,
     * 3, 1, so button_ac goes first, then channel minus, channel plus, volume minus, volume plus,
     * and the outside image last. A renumbered id needs those casts changed too.
     */
    public static final SparseIntArray indexMap;
    static {
        indexMap = new SparseIntArray();
        indexMap.put(R.id.outside, 1);
        indexMap.put(R.id.button_ac, 2);
        indexMap.put(R.id.button_volume_plus, 3);
        indexMap.put(R.id.button_volume_minus, 4);
        indexMap.put(R.id.button_channel_plus, 5);
        indexMap.put(R.id.button_channel_minus, 6);
    }

    /**
     * Starts at -1 so every bit reads as pending until invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    public ViewpartsRemoconTvBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, indexMap));
    }
    private ViewpartsRemoconTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (TapPointCheckUIImageView) bindings[2], (TapPointCheckUIImageView) bindings[6], (TapPointCheckUIImageView) bindings[5], (TapPointCheckUIImageView) bindings[4], (TapPointCheckUIImageView) bindings[3], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a rebind as pending; executeBindings clears it without reading
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Nothing is bound in this layout, so only the pending state is cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
