/*
 * Binds a schedule screen to an ActionViewModel. The title view shows the current value of
 * viewModel.textData, and the schedule button sends clicks to the view model. The LiveData is
 * registered as observed field 0, so a change sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then reads the value again. The button listener is one object made in the
 * constructor, and it is attached only on a full invalidation.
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

import app.callback.ItemClickListener;
import app.schedule.ActionViewModel;
import jp.co.norrinex.remotecontroller.R;

public class ActivityScheduleBindingImpl extends ActionBaseBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.schedule_header, 3);
        sViewsWithIds.put(R.id.schedule, 4);
        sViewsWithIds.put(R.id.schedule_area, 5);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback23;

    public ActivityScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[3],
                (Button) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.scheduleButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // ItemClickListener receives this binding as its callback and the id 1. onItemClick never
        // checks the id, so every source reaches the same handler.
        this.mCallback23 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
                // Slot 0 is the only slot registered in this class: the textData LiveData set in
                // executeBindings.
                return onChangeViewModelTextData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextData(LiveData ViewModelTextData, int fieldId) {
        // Field id 0 is the whole-value change that a LiveData registration reports. Any other id
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionViewModel viewModel = this.viewModel;
        String viewModelTextDataValue = null;

        // 0x7 covers textData, viewModel and the invalidate bit, so any of them causes the value
        // to be read again. The registration also replaces the observer on an earlier view model's
        // LiveData when the view model changes.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.textData
            LiveData<String> viewModelTextData = null;
            if (viewModel != null) {
                viewModelTextData = viewModel.textData;
            }
            updateLiveDataRegistration(0, viewModelTextData);

            if (viewModelTextData != null) {
                viewModelTextDataValue = viewModelTextData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTextDataValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the invalidate bit attaches the listener. The handler reads viewModel when the
            // click happens, so it needs no reattaching after setViewModel.
            this.scheduleButton.setOnClickListener(mCallback23);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel is read at click time; if none is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {
            viewModel.clickEvents.onNext(kotlin.Unit.INSTANCE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // flag mapping
    //   flag 0 (0x1L): viewModel.textData
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): null
    // end
    @Override
    public void setViewModel(ActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
