/*
 * Binds a text view to the view model's placeName LiveData and sends button taps to the view
 * model's completion stream. Every change sets a bit in dirtyFlags and calls requestRebind;
 * executeBindings later consumes the bits to decide which views to touch. The constructor ends
 * with invalidateAll so the first pass sets both the text and the click listener.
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
import app.callback.ItemClickListener;
import ui.sleepscreen.BeltaRenViewModel;
import jp.co.norrinex.remotecontroller.R;
import kotlin.Unit;

public class BeltaRenBindingImpl extends ButtonTextBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Looks up views by id for slots 3 to 5 of the six-slot array that mapBindings fills; slots 0
     * to 2 hold the root, the text view and the button.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.good_sleep_header, 3);
        viewIds.put(R.id.good_sleep, 4);
        viewIds.put(R.id.good_sleep_area, 5);
    }

    /**
     * Bit 0x1 means the placeName LiveData changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind; invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener buttonClickListener;

    public BeltaRenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, viewIds));
    }

    private BeltaRenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
              , (TextView) bindings[4]
              , (FrameLayout) bindings[5]
              , (FrameLayout) bindings[3]
              , (Button) bindings[2]
              , (TextView) bindings[1]
              );
            this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once with this binding as its callback; executeBindings attaches it only on a full
        // rebind.
        buttonClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(BeltaRenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the placeName LiveData that executeBindings registers; no other
                // local id is observed.
                return onChangeViewModelPlaceName((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceName(LiveData<java.lang.String> ViewModelPlaceName, int fieldId) {
        // Only field id 0, the whole-value notification, marks placeName dirty; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so a setter running meanwhile sets bits for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPlaceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceName = null;
        BeltaRenViewModel viewModel = this.viewModel;

        // Mask 0x7 means any change reruns this block. For example, setViewModel sets 0x2, so
        // placeName is fetched again and its observer moves to the new LiveData; a null view model
        // unregisters it and leaves a null text value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelPlaceName = viewModel.placeName;
                }
                updateLiveDataRegistration(0, viewModelPlaceName);

                if (viewModelPlaceName != null) {
                    viewModelPlaceNameGetValue = viewModelPlaceName.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelPlaceNameGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;
        BeltaRenViewModel viewModel = this.viewModel;

        // The view model is read at tap time, so a tap before setViewModel is ignored; sourceId
        // goes unchecked because this binding builds one click listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.completion.onNext(Unit.INSTANCE);
        }
    }
}
