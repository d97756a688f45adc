/*
 * Abstract data-binding class for a layout with a PlaceViewModel slot. The constructor stores the
 * confirmButton argument as closeButton and the statusText argument as messageText, so those two
 * field names refer to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.rennevo.PlaceViewModel;

public abstract class FrameBinding extends ViewDataBinding {
  public final Button closeButton;

  public final TextView messageText;

  public PlaceViewModel viewModel;

  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout contentContainer, FrameLayout footerContainer,
      Button confirmButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = confirmButton;
    this.messageText = statusText;
  }

  public abstract void setViewModel(PlaceViewModel viewModel);
}
