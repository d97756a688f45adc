/*
 * Binds a layout whose root ConstraintLayout holds a RecyclerView with id list, passing that
 * RecyclerView to the base binding. There are no observable fields. invalidateAll sets a single
 * dirty bit and requests a rebind, executeBindings only clears it, and setItemState ignores its
 * argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.RecyclerItemState;
import jp.co.norrinex.remotecontroller.R;

public class RecyclerListBinding extends RecyclerBaseBinding  {

  public static final SparseIntArray idMap = new SparseIntArray();
  static {
    // Only the list is mapped, to slot 1; slot 0 is the root, giving the array size of 2 below.
    idMap.put(R.id.list, 1);
  }

  public long mDirtyFlags = -1L;

  public RecyclerListBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idMap));
  }

  private RecyclerListBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // A local field count of 0 matches the onFieldChange that never reports a change.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
  }
@Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings resets the flags to
      // 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setItemState(RecyclerItemState state) {
  }
}
