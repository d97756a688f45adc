/*
 * Binds a schedule-edit layout's single button to a ScheduleEditViewModel: tapping it emits
 * DetailNavigator.Destination.Root.INSTANCE on the view model's editEvents. The listener is
 * attached only when bit 1 (value 2) is set, which only invalidateAll and the initial all-ones
 * value do. setViewModel sets bit 0 (value 1), which executeBindings never reads, because the tap
 * looks up the current view model itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.scheduleedit.ScheduleEditViewModel;
import jp.co.norrinex.remotecontroller.R;
import schedule.DetailNavigator;

public class ScheduleEditDataBinding extends ButtonListBinding implements ItemClickListener.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    public ScheduleEditDataBinding(DataBindingComponent component, View view) {
        // mapBindings fills five slots: 0 is the root, 1 the button, and 2-4 the two description
        // texts and the list from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ScheduleEditDataBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Declares 0 observed fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(component, view, 0, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        mCallback1 = (new ItemClickListener(this, 1));
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Ignores the id because callback 1 is the only one; a tap before setViewModel does
        // nothing.
        ScheduleEditViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModel.editEvents.onNext(DetailNavigator.Destination.Root.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-rebind value 2 re-attaches the listener.
        if ((dirtyFlags & 2L) != 0L) {
            {
                button.setOnClickListener(mCallback1);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so it drops a pending view-model bit, which has no effect
            // in executeBindings anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }

    @Override
    public void setViewModel(ScheduleEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_edit_description, 2);
        sViewsWithIds.put(R.id.schedule_edit_description2, 3);
        sViewsWithIds.put(R.id.schedule_edit_list, 4);
    }
}
