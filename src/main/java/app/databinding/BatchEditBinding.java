/*
 * Concrete binding for the batch operation edit layout. The constructor maps the layout's views
 * into an array, keeps the ones the parent needs and tags the root so the binding can be found
 * from it. After invalidateAll, the next executeBindings attaches one click listener to the
 * button. A click reads the current view model at that moment and, if one is set, pushes
 * FinishScreen to its selectionSubject.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.norrinex.remotecontroller.R;

import app.rennevo.ScreenNavigator;
import batchoperation.BatchOperationEditViewModel;
import app.callback.ItemClickListener;

public class BatchEditBinding extends AbstractBatchEditBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root and slot 1,
     * the button, is found through its binding tag rather than through this map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 2 before
     * any rebind runs.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.batch_operation_edit_description, 2);
        viewsWithIds.put(R.id.batch_operation_edit_list, 3);
    }

    public BatchEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private BatchEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indices must match viewsWithIds: 1 is the button, 2 the description text and 3 the
        // edit list. A mismatch here would fail the casts.
        super((Object) bindingComponent, view, 0, (Button) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        this.button.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The id 1 given here is the only id this binding creates. onItemClick ignores its i
        // argument, so every click goes down the same path.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll. A later setViewModel sets bit 1, which does not
        // re-attach the listener. The listener reads the view model at click time, so re-attaching
        // is not needed.
        if ((dirty & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(BatchOperationEditViewModel batchOperationEditViewModel) {
        this.viewModel = batchOperationEditViewModel;
        synchronized (this) {
            // Marks the view model as changed. executeBindings checks only bit 2, so this bit
            // causes no view update by itself.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        BatchOperationEditViewModel batchOperationEditViewModel = this.viewModel;
        boolean hasViewModel = batchOperationEditViewModel != null;
        if (hasViewModel) {
            // If no view model is set when the click arrives, the click is silently ignored.
            batchOperationEditViewModel.selectionSubject.onNext(ScreenNavigator.Screen.FinishScreen.INSTANCE);
        }
    }
}
