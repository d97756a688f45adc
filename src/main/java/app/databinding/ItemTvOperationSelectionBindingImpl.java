/*
 * Binds a clickable row that has a title. setTitle and setClickListener each store their value,
 * set a dirty bit and request a rebind. executeBindings then writes the title text or the root's
 * click listener, depending on which bits are set. Nothing observable is registered, so updates
 * come only through the two setters and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;

public class ItemTvOperationSelectionBindingImpl extends ClickableTextBinding {

    /**
     * Views without expressions sit in slots 2 to 4 of the five-slot mapBindings array; slot 0 is
     * the root and slot 1 the title view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_operation_icon, 2);
        sViewsWithIds.put(R.id.item_tv_operation_title, 3);
        sViewsWithIds.put(R.id.item_tv_operation_chevron_right, 4);
    }

    /**
     * Bits: 1 title, 2 click listener, 4 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemTvOperationSelectionBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ItemTvOperationSelectionBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (ImageView) objects[4], (ImageView) objects[2], (TextView) objects[1],
                (TextView) objects[3]);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        View.OnClickListener listener = this.clickListener;
        // Mask 6 is the listener or full-rebind bit, and mask 5 is the title or full-rebind bit.
        // For example, after setTitle alone flags is 1, so the text is set and the root keeps its
        // current listener.
        long listenerFlags = flags & 6L;
        if ((5L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (listenerFlags != 0L) {
            this.mboundView0.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 belongs to both masks, so one full rebind writes both the title and the
            // listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Returns false because localFieldCount is 0 and no observable is registered for change
        // callbacks.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
