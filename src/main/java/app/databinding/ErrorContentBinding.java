/*
 * Binds the error content layout, which has no data expressions. It finds the error code, content,
 * overview, guideline and support-link views and passes them to ErrorBaseBinding. A rebind only
 * clears the dirty flag, because there is nothing to write into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class ErrorContentBinding extends ErrorBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 5 and the root takes slot 0, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.error_content, 2);
        sViewsWithIds.put(R.id.error_code, 3);
        sViewsWithIds.put(R.id.error_overview, 4);
        sViewsWithIds.put(R.id.support_link, 5);
    }

    public ErrorContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ErrorContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: error_code (slot 3) comes first and
        // support_link (slot 5) comes last.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (Guideline) bindings[1],
                (TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit is the only flag this class sets, and executeBindings is what
            // clears it.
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
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is all a rebind does, so hasPendingBindings returns false right afterwards.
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
