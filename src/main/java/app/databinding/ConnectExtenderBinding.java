/*
 * Holds the views of an extender-connection screen that has no binding expressions. The
 * constructor maps six views and passes five of them to the base class, and the dirty-flag methods
 * only track whether a pass is pending. executeBindings clears the flag and writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.views.ConnectExtenderView;

public class ConnectExtenderBinding extends ConnectExtenderBaseBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Slot 0 of the six-slot array is the ConstraintLayout root; these entries fill slots 1 to
        // 5.
        sViewIds.put(R.id.guideline, 1);
        sViewIds.put(R.id.error_content, 2);
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.extender_view, 4);
        sViewIds.put(R.id.button_cancel, 5);
    }

    public long mDirtyFlags;

    public ConnectExtenderBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, null, sViewIds
                )

        );
    }

    private ConnectExtenderBinding(DataBindingComponent bindings,
                                   View root, Object[] objects) {

        super(bindings, root, 0, (AppCompatButton) objects[5], (LinearLayout) objects[2], (ConnectExtenderView) objects[4], (Guideline) objects[1], (TextView) objects[3]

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
        // Clearing the bit is the whole pass, since no view depends on a variable;
        // hasPendingBindings reports false afterwards.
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
        // There are no observable fields to react to, because the local field count passed to the
        // base class is 0.
        return false;
    }

}
