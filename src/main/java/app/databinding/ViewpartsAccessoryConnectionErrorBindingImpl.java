/*
 * Binds the accessory connection error panel, a layout with no binding expressions. The
 * constructor maps its views and hands them to TextGridBinding, and executeBindings has nothing to
 * update. dirtyFlags only records whether a pass is pending, for hasPendingBindings.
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

public class ViewpartsAccessoryConnectionErrorBindingImpl extends TextGridBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 14 are found by view id and slot 0 is the root layout, 15 slots in all.
        viewIdMap.put(R.id.guideline, 1);
        viewIdMap.put(R.id.error_content, 2);
        viewIdMap.put(R.id.error_overview, 3);
        viewIdMap.put(R.id.wifi_check_body_1, 4);
        viewIdMap.put(R.id.wifi_check_cause_1, 5);
        viewIdMap.put(R.id.check_cause_haed_1, 6);
        viewIdMap.put(R.id.check_cause_body_1, 7);
        viewIdMap.put(R.id.wifi_check_cause_2, 8);
        viewIdMap.put(R.id.check_cause_haed_2, 9);
        viewIdMap.put(R.id.check_cause_body_2, 10);
        viewIdMap.put(R.id.wifi_check_cause_3, 11);
        viewIdMap.put(R.id.check_cause_haed_3, 12);
        viewIdMap.put(R.id.check_cause_body_3, 13);
        viewIdMap.put(R.id.trouble_shooting_link, 14);
    }

    public long dirtyFlags = -1L;

    public ViewpartsAccessoryConnectionErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private ViewpartsAccessoryConnectionErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no change to report.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (Guideline) bindings[1], (TextView) bindings[14],
                (TextView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[8],
                (LinearLayout) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 only makes hasPendingBindings return true until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
