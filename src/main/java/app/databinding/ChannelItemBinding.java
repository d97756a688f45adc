/*
 * Abstract binding for a channel list row that keeps the title text view and holds a click
 * listener and a title for a subclass to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChannelItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public View.OnClickListener clickListener;

  public String title;

  /**
   * Only titleText is kept; both image views and itemTvChannelTitle are dropped.
   */
  public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemTvChannelChevronRight, ImageView itemTvChannelIcon, TextView titleText,
      TextView itemTvChannelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTitle(String title);
}
