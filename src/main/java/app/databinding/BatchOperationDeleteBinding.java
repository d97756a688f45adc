/*
 * Binds the batch-operation delete row layout. ViewDataBinding.mapBindings fills an array from
 * idMap, and the constructor casts those entries into the views the abstract selection binding
 * expects, then tags the root with this binding. The layout has no variables, so the dirty flags
 * only record that a pass is due: invalidateAll sets one bit and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.R;

public class BatchOperationDeleteBinding extends BatchOperationEditSelectionBinding  {

  /**
   * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root
   * ConstraintLayout and is not listed here, which is why the array size passed below is 10.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  static {
    idMap.put(R.id.item_batch_operation_edit_selection_chevron_right, 1);
    idMap.put(R.id.item_batch_operation_edit_selection_name, 2);
    idMap.put(R.id.item_batch_operation_edit_selection_image_area, 3);
    idMap.put(R.id.item_batch_operation_edit_selection_image_ac, 4);
    idMap.put(R.id.item_batch_operation_edit_selection_space_tv_before, 5);
    idMap.put(R.id.item_batch_operation_edit_selection_image_tv, 6);
    idMap.put(R.id.item_batch_operation_edit_selection_space_light_before, 7);
    idMap.put(R.id.item_batch_operation_edit_selection_image_light, 8);
    idMap.put(R.id.batch_operation_delete_button, 9);
  }

  /**
   * All bits start set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1L;

  public BatchOperationDeleteBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idMap));
  }

  private BatchOperationDeleteBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] messages) {
    // The casts follow idMap's slots: slot 9 is the delete button, 1 the chevron and 3 the image
    // area. A view whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0, (Button) messages[9], (ImageView) messages[1],
        (ImageView) messages[4], (ConstraintLayout) messages[3], (ImageView) messages[8],
        (ImageView) messages[6], (TextView) messages[2], (Space) messages[7], (Space) messages[5]);
    ((ConstraintLayout) messages[0]).setTag(null);
    // Tagging the root with R.id.dataBinding lets the binding be found again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the only job is to clear the flag so that hasPendingBindings turns
      // false.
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
