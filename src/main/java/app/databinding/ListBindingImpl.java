/*
 * Fills the title and subtitle of the settings list layout from a SettingsViewModel's email and
 * versionName. setItem stores the model and sets dirty bit 1, invalidateAll sets bit 2, and each
 * schedules a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * texts and the title's visibility when either bit is set. The RecyclerView is only looked up here
 * and gets no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.settings.SettingsViewModel;
import jp.co.norrinex.remotecontroller.R;

public class ListBindingImpl extends ListBinding
{
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    @MainThread
    public ListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ListBindingImpl.VIEWS_BY_ID));
    }
    
    private ListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 3, the list, is found through VIEWS_BY_ID; slots 0 to 2 come from binding tags,
        // which the constructor then clears.
        super(bindingComponent, view, 0, (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.titleView.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void setItem(@Nullable final SettingsViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(54);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once after the flags are cleared, so a setItem arriving during the
        // rest of the pass sets its bit again and triggers another rebind.
        final SettingsViewModel item = this.item;
        String email = null;
        int visibility = 0;
        String versionName;
        final long n = dirtyFlags & 0x3L;
        if (n != 0L) {
            if (item != null) {
                email = item.email;
                versionName = item.versionName;
            }
            else {
                versionName = null;
            }
            // A null model leaves email null too, so the title is hidden whenever there is no
            // model or no email.
            final boolean b2 = email != null;
            if (n != 0L) {
                // Bit 0x8 marks a shown email row, bit 0x4 a hidden one.
                dirtyFlags |= b2 ? 0x8L : 0x4L;
            }
            if (!b2) {
                // 8 is View.GONE and 0 is View.VISIBLE. An item with email null and versionName
                // "1.0" shows no title and "1.0" as its subtitle.
                visibility = 8;
            }
        }
        else {
            versionName = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, email);
            this.titleView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleView, versionName);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        return false;
    }
    
    static {
        VIEWS_BY_ID = new SparseIntArray();
        ListBindingImpl.VIEWS_BY_ID.put(R.id.list, 3);
    }
}
