/*
 * Abstract binding for a text row driven by an ItemTextModel, built by inflate from
 * fragment_terms_of_user_reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import termsofuse.ItemTextModel;

public abstract class ItemTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ItemTextModel model;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(ItemTextModel model);

  /**
   * DataBindingUtil.inflate returns the binding generated for that layout, typed here by inference
   * as ItemTextBinding.
   */
  public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_user_reference, root, attachToRoot);
  }
}
