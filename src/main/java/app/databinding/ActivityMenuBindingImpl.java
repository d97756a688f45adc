/*
 * Binds the menu activity layout, a CoordinatorLayout root with an app bar, toolbar and frame, and
 * binds no model values. The public constructor has ViewDataBinding.mapBindings collect four
 * views, by binding tag or through VIEWS_BY_ID. The private constructor passes slots 1 to 3 to the
 * superclass. executeBindings only clears the dirty flags, since nothing here reads a model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.action.MenuCommand;
import com.google.android.material.appbar.AppBarLayout;
import jp.co.norrinex.remotecontroller.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding
{
    /**
     * Id-to-slot table for mapBindings; slot 0, the root, is found by its layout tag and so is not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;
    
    @MainThread
    public ActivityMenuBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ActivityMenuBindingImpl.VIEWS_BY_ID));
    }
    
    private ActivityMenuBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (Toolbar) bindings[2]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag((Object)null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find it again from the
        // root view.
        root.setTag(R.id.dataBinding, (Object)this);
        // Sets bit 2, so hasPendingBindings stays true until the first executeBindings clears it.
        this.invalidateAll();
    }
    
    /**
     * Ignores the model, so setting one neither changes a view nor requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable final MenuCommand viewModel) {
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        ActivityMenuBindingImpl.VIEWS_BY_ID.put(R.id.app_bar, 1);
        ActivityMenuBindingImpl.VIEWS_BY_ID.put(R.id.toolbar, 2);
        ActivityMenuBindingImpl.VIEWS_BY_ID.put(R.id.root_layout, 3);
    }
}
