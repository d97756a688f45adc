/*
 * Binds a batch-operation detail dialog that has no data expressions; it only finds the dialog's
 * views and hands them to ControllerBaseBinding. mapBindings fills 22 slots: the root at 0, and
 * each id in sViewsWithIds at its index. The constructor passes the slots to the superclass in the
 * order its parameters expect. Since no value is bound, the dirty flag only records that a rebind
 * was requested, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class BatchOperationDetailDialogBinding extends ControllerBaseBinding {

    /**
     * Each layout id maps to its own slot from 1 to 21. The count passed to mapBindings (22) must
     * stay one above the highest slot so that every listed view has room in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Assigned after the superclass constructor returns. The all-ones starting value is then
     * replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_title_area, 1);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_title, 2);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_close, 3);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_area, 4);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_ac_area, 5);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_ac_image, 6);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_ac_name, 7);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_ac_operation, 8);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_ac_operation_text, 9);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_tv_area, 10);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_tv_image, 11);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_tv_name, 12);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_tv_operation, 13);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_tv_operation_image, 14);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_tv_operation_text, 15);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_lighting_area, 16);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_lighting_image, 17);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_lighting_name, 18);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_lighting_operation, 19);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_lighting_operation_image, 20);
        sViewsWithIds.put(R.id.batch_operation_detail_dialog_contents_lighting_operation_text, 21);
    }

    public BatchOperationDetailDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private BatchOperationDetailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. The close button
        // (slot 3) comes first and the title area (slot 1) comes last.
        super(bindingComponent, root, 0,
                (android.widget.ImageButton) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.ImageButton) bindings[6],
                (android.widget.TextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (android.widget.TextView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (android.widget.ImageButton) bindings[17],
                (android.widget.TextView) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (android.widget.ImageView) bindings[20],
                (android.widget.TextView) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (android.widget.ImageButton) bindings[11],
                (android.widget.TextView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (android.widget.ImageView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later lookup of the view's binding returns
        // this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 1;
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
        // The local field count is 0, so no observable is registered here, and every id returns
        // false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the flags is the whole rebind. hasPendingBindings
        // returns false again afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
