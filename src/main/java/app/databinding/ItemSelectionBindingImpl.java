/*
 * Implements the selection-row binding. setTitle and setClickListener store their values, set a
 * dirty bit and request a rebind, and executeBindings copies only the changed parts onto the title
 * view and the root layout. Bits are 1 for the listener, 2 for the title and 4 for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;

public class ItemSelectionBindingImpl extends ItemSelectionBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.item_bedin_selection_icon, 2);
    VIEW_IDS.put(R.id.item_bedin_selection_title, 3);
    VIEW_IDS.put(R.id.item_bedin_selection_chevron_right, 4);
  }

  public ItemSelectionBindingImpl(DataBindingComponent bindings, View view) {
    this(bindings, view, mapBindings(bindings, view, 5, null, VIEW_IDS));
  }

  private ItemSelectionBindingImpl(DataBindingComponent bindings, View view, Object[] nodes) {
    // The base class's titleView comes from slot 1, the tagged title view; slot 3, the id-only
    // item_bedin_selection_title view, is passed as itemTitle.
    super(
        bindings,
        view,
        0,
        (ImageView) nodes[4],
        (ImageView) nodes[2],
        (TextView) nodes[1],
        (TextView) nodes[3]);
    this.dirtyFlags = -1;
    this.titleView.setTag(null);
    this.rootLayout = (ConstraintLayout) nodes[0];
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirty;
    View.OnClickListener clickListener;
    String title;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    clickListener = this.clickListener;
    title = this.title;
    // Mask 6 is title or invalidation and mask 5 is listener or invalidation. So setting only the
    // title (dirty 2) rewrites the text without touching the listener.
    if ((dirty & 6) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirty & 5) != 0) {
      // The listener goes on the whole row, and a null listener clears any earlier one.
      this.rootLayout.setOnClickListener(clickListener);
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
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

}
