/*
 * Abstract data-binding class for the layout inflated below, holding two buttons, a text input, an
 * icon, four nested bindings and two text views, with a SleepSettingViewModel slot. The generated
 * subclass supplies every view through the constructor, which keeps the ones it needs in final
 * fields. The view model is attached through the abstract setViewModel and read back through
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.beltaren.SleepSettingViewModel;

public abstract class DialogInputBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button confirmButton;

  public final ItemSelectionBinding inputField;

  public final EditText textInput;

  public final ImageView iconImage;

  public final CheckBoxGroupBinding itemBinding;

  public final Button cancelButton;

  public final ControlPanelBinding headerBinding;

  public final TextView titleText;

  public final TextView messageText;

  public final MenuItemBinding footerBinding;

  public SleepSettingViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ItemSelectionBinding inputField, EditText textInput,
      ConstraintLayout contentLayout, ImageView iconImage, CheckBoxGroupBinding itemBinding,
      Button cancelButton, ControlPanelBinding headerBinding, TextView titleText,
      TextView messageText, TextView secondaryMessage, TextView label, TextView continuousLabel,
      TextView detailLabel, TextView contentText, MenuItemBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.textInput = textInput;
    this.iconImage = iconImage;
    this.itemBinding = itemBinding;
    this.cancelButton = cancelButton;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    // messageText is filled from the detailLabel argument, not from the messageText argument, so
    // code using this field reaches the detail label view.
    this.messageText = detailLabel;
    this.footerBinding = footerBinding;
  }

  public abstract void setViewModel(SleepSettingViewModel viewModel);

  // Inflates fragment_good_sleep_detail and binds it through the app's mapper.
  public static DialogInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. Either way the returned
    // binding wraps the inflated layout, and its root view is the layout's own top view.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        jp.co.norrinex.remotecontroller.R.layout.fragment_good_sleep_detail, root, attachToRoot);
  }

  /**
   * Returns the public field as it currently stands, which is null until it is assigned.
   */
  public SleepSettingViewModel getViewModel() {
    return viewModel;
  }
}
