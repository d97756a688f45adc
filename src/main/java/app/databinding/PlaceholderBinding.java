/*
 * Abstract binding base that holds no view fields of its own; its constructor hands only the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleText, ImageView messageText, TextView titleArea, SwitchCompat zone,
      TextView disconnectIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
