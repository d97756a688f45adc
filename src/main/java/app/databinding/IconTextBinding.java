/*
 * Abstract data binding base for the item_place_selection row. It exposes a label text and an icon
 * and holds an ItemModel that a subclass sets through setItem. inflate and getItem give callers
 * the binding and its current item.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.place.ItemModel;

public abstract class IconTextBinding extends ViewDataBinding
{
    public static final int DEFAULT_INDEX;
    @NotNull
    public final AppCompatTextView labelView;
    @NotNull
    public final AppCompatImageView iconView;
    @Nullable
    protected ItemModel item;
    
    public abstract void setItem(@Nullable final ItemModel p0);
    
    public IconTextBinding(final Object root, @NotNull final View view, final int n, @NotNull final AppCompatTextView labelView, @NotNull final AppCompatImageView iconView, @NotNull final View view2) {
        super(root, view, n);
        this.labelView = labelView;
        this.iconView = iconView;
    }
    
    static {
        DEFAULT_INDEX = 0;
    }

  /**
   * Returns the binding typed as this class; attachToRoot true adds the row to root at once.
   */
  public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_place_selection, root, attachToRoot);
  }

  /**
   * Returns the item field as it stands, null until something assigns it.
   */
  public ItemModel getItem() {
    return item;
  }
}
