/*
 * Describes a clickable row binding that keeps only the TextView passed as textView; the two icons
 * and the title view argument are dropped. The public title and clickListener fields start null,
 * and setTitle and setClickListener are abstract, so a subclass decides how those values reach the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  public String title;

  public View.OnClickListener clickListener;

  public ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView icon, @NonNull ImageView trailingIcon, @NonNull TextView textView,
      @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = textView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
