/*
 * Binds the main activity layout, whose app bar, toolbar and root layout have no binding
 * expressions, so executeBindings only clears the dirty flags. The constructor places the three
 * views by id into the slots passed to the base class and tags the root view with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.norrinex.remotecontroller.R;
import app.launch.ui.MainViewModel;

public class ToolbarBindingImpl extends ActivityMainBinding {

    /**
     * The ids map to slots 1 to 3 of the four-slot mapBindings array; slot 0 is the
     * CoordinatorLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
    }

    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppBarLayout) objects[1], (FrameLayout) objects[3], (Toolbar) objects[2]);
        ((CoordinatorLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Bit 2 only marks a bind as pending for hasPendingBindings, and executeBindings
            // clears it without reading it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    /**
     * Passing a view model changes nothing here: it is not stored and no rebind is requested.
     */
    @Override
    public void setViewModel(MainViewModel viewModel) {
    }
}
