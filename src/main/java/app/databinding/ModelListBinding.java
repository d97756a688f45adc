/*
 * Binds a model-selection list screen to a ModelSelectViewModel: viewModel.title fills
 * descriptionView and viewModel.mutableTitle fills titleView. The other views, including the
 * RecyclerView, are only looked up. Both LiveData objects are observed fields (slots 0 and 1),
 * each with its own dirty bit, so a change to one reads and writes only its own view. setViewModel
 * and invalidateAll set bits that both checks include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.modelselect.ModelSelectViewModel;
import jp.co.norrinex.remotecontroller.R;

public class ModelListBinding extends ListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_description, 3);
        sViewsWithIds.put(R.id.model_list, 4);
    }

    public ModelListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ModelListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (RecyclerView) bindings[4],
                (TextView) bindings[1]
        );
        this.descriptionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for title
        // and 1 for mutableTitle.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelMutableTitle((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        // Field id 0 is the whole-value change that LiveData reports. The bit set here is the one
        // the 0xd mask tests.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMutableTitle(LiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        ModelSelectViewModel viewModel = this.viewModel;
        String viewModelTitle = null;
        String viewModelTitleValue = null;

        // 0xf covers every bit, so this is true for any pending change; the inner masks choose
        // which LiveData to read again.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = title 0x1 + viewModel 0x4 + invalidate 0x8. Example: a mutableTitle change
            // gives flags 0x2, and 0x2 & 0xd = 0, so title is neither read nor written.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.title
                LiveData viewModelTitle1 = null;
                if (viewModel != null) {
                    viewModelTitle1 = viewModel.title;
                }
                // Registering the current view model's LiveData, or null, replaces the observer
                // kept in slot 0. A replaced view model's title then stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelTitle1);


                // The value is cast to String, so title must hold a String or null.
                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = (String) viewModelTitle1.getValue();
                }
            }
            // 0xe = mutableTitle 0x2 + viewModel 0x4 + invalidate 0x8. The value read here goes
            // into viewModelTitleValue, which feeds titleView.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.mutableTitle
                LiveData<String> viewModelTitle2 = null;
                if (viewModel != null) {
                    viewModelTitle2 = viewModel.mutableTitle;
                }
                updateLiveDataRegistration(1, viewModelTitle2);


                if (viewModelTitle2 != null) {
                    // read viewModel.mutableTitle.getValue()
                    viewModelTitleValue = viewModelTitle2.getValue();
                }
            }
        }
        // The masks are the same as for the reads, so a view is written only when its value was
        // just read. Otherwise the local would still be null and would blank the view.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // flag mapping
    //   flag 0 (0x1L): viewModel.title
    //   flag 1 (0x2L): viewModel.mutableTitle
    //   flag 2 (0x4L): viewModel
    //   flag 3 (0x8L): null
    // end
    @Override
    public void setViewModel(ModelSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
