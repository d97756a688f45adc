package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * itemTvBroadbandChevronRight, itemTvBroadbandIcon, itemTvBroadbandTitle are accepted but not kept.
 */
public abstract class BroadbandSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /** Values the setters store; executeBindings reads them. */
  public String title;

  public View.OnClickListener clickListener;

  public BroadbandSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView itemTvBroadbandChevronRight,
      @NonNull ImageView itemTvBroadbandIcon,
      @NonNull TextView label,
      @NonNull TextView itemTvBroadbandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);

  /** The chosen band's text, shown in the row like a title (the TV screens bind it as text). */
  public void setText(@Nullable String text) {
    setTitle(text);
  }
}
