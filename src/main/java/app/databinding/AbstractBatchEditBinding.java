/*
 * Abstract binding for the batch operation edit layout. It keeps the view-model slot, a button and
 * a recycler view, and leaves setViewModel and rebinding to a concrete subclass. inflate builds
 * the binding for that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import batchoperation.BatchOperationEditViewModel;

public abstract class AbstractBatchEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BatchOperationEditViewModel viewModel;
    public final Button button;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only the button and the recycler view become fields. The text view is accepted but not
     * stored, so callers must still pass it in its position.
     */
    public AbstractBatchEditBinding(Object object, View view, int localFieldCount, Button button2, TextView textView, RecyclerView recyclerView2) {
        super(object, view, localFieldCount);
        this.button = button2;
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(BatchOperationEditViewModel batchOperationEditViewModel);

    public static AbstractBatchEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, jp.co.norrinex.remotecontroller.R.layout.fragment_batch_operation_edit, root, attachToRoot);
    }
}
