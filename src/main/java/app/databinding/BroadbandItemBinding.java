/*
 * Binds one list row: the title string goes into the label TextView, and the click listener goes
 * on the root ConstraintLayout. Each setter stores its value, sets its own dirty bit and schedules
 * a rebind; executeBindings then updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class BroadbandItemBinding extends BroadbandSelectionBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.item_tv_broadband_icon, 2);
        VIEW_IDS.put(R.id.item_tv_broadband_title, 3);
        VIEW_IDS.put(R.id.item_tv_broadband_chevron_right, 4);
    }

    public BroadbandItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings((DataBindingComponent) bindingComponent, (View) root, 5, ((ViewDataBinding.IncludedLayouts) null), BroadbandItemBinding.VIEW_IDS));
    }

    private BroadbandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The image slots are 4 for the chevron and 2 for the
        // icon; slot 1 is the label and slot 3 the title view.
        super(bindingComponent, root, 0, ((ImageView) bindings[4]), ((ImageView) bindings[2]), ((TextView) bindings[1]), ((TextView) bindings[3]));
        this.dirtyFlags = -1;
        this.label.setTag(null);
        // The root layout is kept in a field because executeBindings sets the row's click listener
        // on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        // The masks are 6 for click bit 2 with initial bit 4, and 5 for title bit 1 with initial
        // bit 4. For example, calling setTitle alone leaves the flags at 1, so only the label text
        // is updated.
        long clickListenerDirty = dirtyFlags & 6;
        if((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }

        if(clickListenerDirty != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean hasPending = this.dirtyFlags != 0 ? true : false;
            return hasPending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is in both masks, so the next pass applies both the title and the listener.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The value is stored before the bit is set under the lock, so the rebind that follows
        // reads it.
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
