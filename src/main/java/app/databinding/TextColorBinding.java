/*
 * Shows a label in a TextView and colors that text with an integer count, tracking pending work in
 * a bit mask. Each setter stores its value, sets a bit under the object's lock, notifies the
 * property and requests a rebind. executeBindings then swaps the mask to zero and applies only the
 * flagged parts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.co.norrinex.remotecontroller.R;

public class TextColorBinding extends CounterBinding {
  @NonNull
  public final TextView colorText;

  // 0x1: text color changed, 0x2: label changed, 0x4: rebind everything
  public long dirtyFlags = -1L;

  public TextColorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // mapBindings gathers two views from root: index 0 is the root ConstraintLayout and index 1 is
    // the label TextView. Their tags are then cleared once the lookup is done.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.colorText = ((TextView) bindings[1]);
    this.colorText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 42 and 41 match the ids passed to notifyPropertyChanged. A value of the wrong type
    // throws ClassCastException, and an unknown id returns false.
    if (42 == variableId) {
      setCount((Integer) variable);
    }
    else if (41 == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.count = Count;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer count = this.count;
    java.lang.String label = this.label;
    int countInt = 0;

    // 0x5 covers the count bit plus the full-rebind bit, and 0x6 covers the label bit plus full
    // rebind. After setCount alone the mask is 0x1, so 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero,
    // and only the color is rewritten. A null count unboxes to 0.
    if ((dirtyFlags & 0x5L) != 0) {
      countInt = ViewDataBinding.safeUnbox(count);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.colorText, label);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.colorText.setTextColor(countInt);
    }
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, so the initial -1 and any pending bits are replaced by 0x4, which
    // both checks in executeBindings treat as a full rebind.
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }
}
