/*
 * Binds a welcome dialog layout that has no variables or expressions, so the binding only locates
 * its views and keeps the ViewDataBinding dirty-flag bookkeeping. executeBindings just clears the
 * flags, so hasPendingBindings is true only from construction or invalidateAll until the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.norrinex.remotecontroller.R;

public class WelcomeDialogBindingImpl extends AbstractButtonBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    // Every child view is found by its id into slots 1 to 8; slot 0 is the tagged root
    // ConstraintLayout.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tcid_welcome_dialog_close_btn, 1);
    VIEW_IDS.put(R.id.introduction_title, 2);
    VIEW_IDS.put(R.id.overview01, 3);
    VIEW_IDS.put(R.id.overview02, 4);
    VIEW_IDS.put(R.id.cocoremo_id, 5);
    VIEW_IDS.put(R.id.allow, 6);
    VIEW_IDS.put(R.id.tcid, 7);
    VIEW_IDS.put(R.id.about_tcid_btn, 8);
  }

  public WelcomeDialogBindingImpl(DataBindingComponent bindings, View root) {
    this(bindings, root, mapBindings(bindings, root, 9, null, VIEW_IDS));
  }

  private WelcomeDialogBindingImpl(DataBindingComponent bindings, View root, Object[] bindingObjects) {
    super(
        bindings,
        root,
        0,
        (AppCompatButton) bindingObjects[8],
        (TextView) bindingObjects[6],
        (TextView) bindingObjects[5],
        (TextView) bindingObjects[2],
        (TextView) bindingObjects[3],
        (TextView) bindingObjects[4],
        (TextView) bindingObjects[7],
        (ImageButton) bindingObjects[1]);
    // Starts with all bits set; invalidateAll then narrows this to bit 1 and requests a rebind.
    this.dirtyFlags = -1;
    ((ConstraintLayout) bindingObjects[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, since the base constructor gets a local field count of 0,
   * so this always reports no change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

}
