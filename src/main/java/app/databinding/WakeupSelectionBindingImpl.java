/*
 * Binds a wakeup selection row, setting its title text and a click listener on its root layout.
 * setTitle sets dirty bit 1, setClickListener bit 2 and invalidateAll bit 4, and each then
 * schedules a rebind. executeBindings takes and clears the flags under the lock and updates only
 * what changed. The icon and chevron views are only looked up and get no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;

public class WakeupSelectionBindingImpl extends MenuItemBinding
{
    /**
     * Id-to-slot table for slots 2 to 4; slot 0, the root, and slot 1 come from binding tags,
     * which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    /**
     * Kept in its own field because executeBindings sets the click listener on it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    
    @MainThread
    public WakeupSelectionBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, WakeupSelectionBindingImpl.VIEWS_BY_ID));
    }
    
    private WakeupSelectionBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.mTitleView.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void setTitle(@Nullable final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mTitle = this.mTitle;
        final View.OnClickListener mClickListener = this.mClickListener;
        // Worked case: setTitle alone leaves flags 1, and 1 & 5 is nonzero while 1 & 6 is zero, so
        // only the text is rewritten. After invalidateAll, flags 4 pass both masks.
        final long n = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTitleView, mTitle);
        }
        if (n != 0x0L) {
            // A null listener is passed through and replaces any earlier listener with none.
            this.rootLayout.setOnClickListener(mClickListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setClickListener(@Nullable final View.OnClickListener mClickListener) {
        // Stored before flagging so the next executeBindings reads the new listener; a null value
        // is allowed.
        this.mClickListener = mClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(25);
        this.requestRebind();
    }
    
    static {
        VIEWS_BY_ID = new SparseIntArray();
        WakeupSelectionBindingImpl.VIEWS_BY_ID.put(R.id.item_wakeup_selection_icon, 2);
        WakeupSelectionBindingImpl.VIEWS_BY_ID.put(R.id.item_wakeup_selection_title, 3);
        WakeupSelectionBindingImpl.VIEWS_BY_ID.put(R.id.item_wakeup_selection_chevron_right, 4);
    }
}
