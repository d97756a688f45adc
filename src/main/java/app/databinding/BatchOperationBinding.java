/*
 * Shows a PlaceViewModel in a layout with a header, a message text and a close button. The view
 * model's placeName LiveData goes into messageText, and a click on the close button pushes Unit
 * into the view model's event stream. setViewModel, LiveData changes and invalidateAll each set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and applies only the parts those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rennevo.PlaceViewModel;
import app.callback.ItemClickListener;
import kotlin.Unit;
import jp.co.norrinex.remotecontroller.R;

public class BatchOperationBinding extends FrameBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Gives layout ids slots 3 to 5 of the six-slot bindings array; the private constructor casts
     * each slot to a fixed view type, so a renumbered id needs the matching cast changed too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.batch_operation_header, 3);
        sViewsWithIds.put(R.id.batch_operation, 4);
        sViewsWithIds.put(R.id.batch_operation_area, 5);
    }
    /**
     * Created once in the constructor and attached to closeButton only when a full rebind (bit
     * 0x4) runs; clicks arrive at onItemClick through it.
     */
    public final View.OnClickListener closeClickListener;

    // 0x1: place name changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1L;
    public BatchOperationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BatchOperationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, used by the placeName LiveData
        // as local field 0.
        super(bindingComponent, root, 1, (TextView) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[3], (Button) bindings[2], (TextView) bindings[1]);
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups from the root
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.closeClickListener = new ItemClickListener(BatchOperationBinding.this, 1);

        // Marks everything dirty, so the first executeBindings both attaches the click listener
        // and sets the text.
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
            // Assigns rather than ORs: 0x4 already lies inside every mask executeBindings tests,
            // so the other bits would add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(PlaceViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Only notifies property observers; the views change when the scheduled executeBindings
        // runs.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; returning true
                // makes the library schedule a rebind.
                return onChangeViewModelPlaceName((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceName(LiveData<String> ViewModelPlaceName, int fieldId) {
        // Only field id 0 marks the text dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copies the field into a local so the null check and the call see the same object; with
        // no view model the click is dropped.
        PlaceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.event.onNext(Unit.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaceViewModel viewModel = this.viewModel;
        String placeName = null;
        // Mask 7 covers place name, view model and full rebind. Example: after only setViewModel
        // the flags are 0x2, and 0x2 & 7 = 2, so the LiveData is re-registered and its value
        // shown; the 0x4 test below fails, so the click listener is not set again.
        long placeNameDirty = 7L & dirtyFlags;
        if (placeNameDirty != 0L) {
            LiveData<String> placeNameData;
            if (viewModel != null) {
                placeNameData = viewModel.placeName;
            } else {
                placeNameData = null;
            }
            // Registering under local field 0 replaces the observer on any earlier view model's
            // LiveData; with no view model it registers null and the text below becomes null.
            updateLiveDataRegistration(0, placeNameData);
            if (placeNameData != null) {
                placeName = placeNameData.getValue();
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            closeButton.setOnClickListener(closeClickListener);
        }
        if (placeNameDirty != 0L) {
            TextViewBindingAdapter.setText(messageText, placeName);
        }
    }
}
