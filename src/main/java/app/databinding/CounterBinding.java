/*
 * Abstract binding holding a count and a label for a subclass to apply.
 */
package app.databinding;

import jp.co.norrinex.remotecontroller.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Integer count;

  public String label;

  static {
    DEFAULT_VALUE = 0;
  }

  public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(Integer count);

  public abstract void setLabel(String label);

  /**
   * Casts whatever binding ViewDataBinding.bind creates for the view with layout
   * item_model_selections; the cast fails if that layout maps to another binding class.
   */
  public static CounterBinding bind(View view) {
    return (CounterBinding) ViewDataBinding.bind(null, view, R.layout.item_model_selections);
  }
}
