/*
 * Binds the good sleep edit layout to a BeltaRenEditViewModel and observes no data. Its one
 * binding is the exit button, whose click sends ExitDestination into the view model's
 * eventSubject. invalidateAll and setViewModel set bits in dirtyFlags and request a rebind.
 * executeBindings clears the bits and attaches the click listener only when bit 0x2 is set.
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

import app.callback.ItemClickListener;
import app.zennevia.BeltaRenEditViewModel;
import jp.co.norrinex.remotecontroller.R;
import ui.sleepscreen.SleepFragmentNavigator;

public class BeltaRenEditBinding extends RecyclerButtonBinding implements ItemClickListener.ItemClickCallback {

    /**
     * These ids fill slots 2 to 4 of the five-slot bindings array, read by the constructor as two
     * TextViews and a RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.good_sleep_edit_description, 2);
        sViewsWithIds.put(R.id.good_sleep_edit_description2, 3);
        sViewsWithIds.put(R.id.good_sleep_edit_list, 4);
    }
    public final View.OnClickListener exitClickListener;

    // 0x1: view model set, 0x2: full rebind
    public long dirtyFlags = -1L;
    public BeltaRenEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BeltaRenEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
        this.button.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.exitClickListener = new ItemClickListener(BeltaRenEditBinding.this, 1);

        // Sets bit 0x2, so the first executeBindings attaches exitClickListener.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setViewModel(BeltaRenEditViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 causes no view change, since executeBindings acts only on 0x2; the stored
            // model is read later by onItemClick.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the view model at click time, so a model set after binding is still used; with
        // none the click does nothing.
        BeltaRenEditViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.eventSubject.onNext(SleepFragmentNavigator.Destination.ExitDestination.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping the flags out under the lock keeps bits set during binding for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            button.setOnClickListener(exitClickListener);
        }
    }
}
