package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.place.ItemModel;

/**
 * separator is accepted but not kept.
 * item is a plain field that the subclass's setter fills.
 */
public abstract class BaseSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatImageView iconView;

  @Nullable
  public ItemModel item;

  public BaseSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView labelView,
      @NonNull AppCompatImageView iconView,
      @NonNull View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.iconView = iconView;
  }

  public abstract void setItem(@Nullable ItemModel item);
}
