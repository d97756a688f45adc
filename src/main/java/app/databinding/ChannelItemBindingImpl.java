/*
 * Shows title in titleText and attaches clickListener to the row's root ConstraintLayout, so the
 * whole row takes the click. Each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings clears the bits and touches only the views whose bits are set.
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

public class ChannelItemBindingImpl extends ChannelItemBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.item_tv_channel_icon, 2);
    VIEW_IDS.put(R.id.item_tv_channel_title, 3);
    VIEW_IDS.put(R.id.item_tv_channel_chevron_right, 4);
  }

  public final ConstraintLayout mboundView0;

  public long dirtyFlags = -1L;

  public ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 0 means nothing is observed, so onFieldChange has nothing to track and
    // returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is in both masks tested in executeBindings, so the first pass sets both the text and
      // the listener.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long Flags = 0;
    synchronized(this) {
      Flags = dirtyFlags;
      dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String title = this.title;
    // 0x6 is title or full rebind, and 0x5 is listener or full rebind; e.g. setTitle alone sets
    // 0x2, so the text updates and the listener stays as it was.
    if ((Flags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((Flags & 0x5L) != 0) {
        // A null listener removes the row's click handling.
        this.mboundView0.setOnClickListener(clickListener);
    }
  }

  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): title
      flag 2 (0x4L): null
    flag mapping end*/
}
