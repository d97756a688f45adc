/*
 * Binding for a layout with no binding expressions: the constructor finds the pad's views by id
 * and hands them to the base class in its positional order. With nothing observed, the dirty flag
 * only goes from 1 in invalidateAll back to 0 in executeBindings, so hasPendingBindings is true
 * only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.views.TapPointCheckUIImageView;

/**
 * Binds viewparts_remocon_lighting, the round lighting pad. It has no expressions: the pad's
 * buttons are found by id and wired by the lighting remote's own binding.
 */
public class TapPointControlBinding extends DirectionPadBaseBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.outside, 1);
        sViewsWithIds.put(R.id.button_ac, 2);
        sViewsWithIds.put(R.id.button_light_light, 3);
        sViewsWithIds.put(R.id.button_light_dark, 4);
        sViewsWithIds.put(R.id.button_light_warm, 5);
        sViewsWithIds.put(R.id.button_light_white, 6);
    }

    private long mDirtyFlags = -1L;

    public TapPointControlBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids registered above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * localFieldCount is 0 because no LiveData or observable is registered.
     */
    private TapPointControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: ac (up), light dark (down), light light (left), light warm (right),
        // light white (ok), outside (background).
        super(bindingComponent, root, 0, (TapPointCheckUIImageView) bindings[2],
                (TapPointCheckUIImageView) bindings[4], (TapPointCheckUIImageView) bindings[3],
                (TapPointCheckUIImageView) bindings[5], (TapPointCheckUIImageView) bindings[6],
                (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag lets DataBindingUtil.getBinding return this instance for the root
        // view.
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
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
