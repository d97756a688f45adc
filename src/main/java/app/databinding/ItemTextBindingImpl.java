/*
 * Copies model.text into the textData view. setModel sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits and rewrites the text when 0x1 or the full-rebind bit
 * 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;
import termsofuse.ItemTextModel;

public class ItemTextBindingImpl extends ItemTextBinding {
  public final TextView textData;

  public long dirtyFlags = -1L;

  public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map is passed: both slots, the root and the text view, come from the layout's binding
    // tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nothing is observed, so a change inside the model reaches the view only through another
    // setModel call or invalidateAll.
    super(bindingComponent, root, 0 );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textData = (TextView) bindings[1];
    this.textData.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 alone passes the 0x3 test, so the first pass sets the text.
      dirtyFlags = 2;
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
  public void setModel(ItemTextModel Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long Flags = 0;
    synchronized(this) {
      Flags = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.String modelText = null;
    ItemTextModel model = this.model;
    if ((Flags & 0x3L) != 0) {
        // A null model leaves modelText null and the view's text is cleared.
        if(model != null) {
            modelText = model.text;
        }
    }
    if ((0x3L & Flags) != 0) {
        TextViewBindingAdapter.setText(this.textData, modelText);
    }
  }

  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
