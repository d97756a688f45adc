/*
 * Declares the abstract binding for a selectable list row and keeps only the title TextView as a
 * field. The title and click listener arrive through abstract setters, which a subclass implements
 * to store them and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectionBinding extends ViewDataBinding {
  public final TextView titleView;

  public View.OnClickListener clickListener;

  public String title;

  public ItemSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemBedinSelectionChevronRight, ImageView itemBedinSelectionIcon,
      TextView itemBedinSelectionTitle, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = itemBedinSelectionTitle;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTitle(String title);
}
