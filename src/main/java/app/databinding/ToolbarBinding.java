/*
 * Concrete binding for the toolbar layout. The constructor maps the coordinator root, the frame
 * layout, the app bar and the toolbar by id, and registers itself on the root. The layout binds no
 * data, so executeBindings only clears the flag that invalidateAll set.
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

import app.extender.router.ExtenderFlowViewModel;

public class ToolbarBinding extends AbstractToolbarBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 3 come from these ids and slot 0 is the CoordinatorLayout root, so
        // mapBindings is asked for 4 slots.
        viewsWithIds.put(R.id.root_layout, 1);
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes app bar, frame layout, toolbar, which is slot order 2, 1, 3. Getting
        // this wrong would fail the casts or store the wrong toolbar.
        super((Object) bindingComponent, view, 0, (AppBarLayout) bindings[2], (FrameLayout) bindings[1], (Toolbar) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Registering under R.id.dataBinding lets data binding look this binding up from the root
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bits are tested. The pass only resets the flags so hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending. requestRebind then schedules
            // executeBindings to clear it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ExtenderFlowViewModel extenderFlowViewModel) {
    }
}
