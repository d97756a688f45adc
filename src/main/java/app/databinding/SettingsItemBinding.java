/*
 * Abstract data-binding class for the item_good_sleep_selection row: five text views, an image and
 * a switch, kept under field names that differ from the constructor parameter names. bind looks up
 * the generated binding for a view that has already been inflated.
 */
package app.databinding;

import jp.co.norrinex.remotecontroller.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView itemBeltaRenSelectionBedinTime;

  public final TextView itemBeltaRenSelectionBedinToWakeup;

  public final ImageView itemBeltaRenSelectionImageAc;

  public final TextView subtitleText;

  public final TextView statusText;

  public final SwitchCompat enableSwitch;

  public final TextView itemBeltaRenSelectionWakeupTime;

  static {
    DEFAULT_VALUE = 0;
  }

  public SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentRow, TextView menu1Label, TextView menu1Value, ImageView menu1Arrow,
      ConstraintLayout menuMinRow, TextView menu2Label, TextView menu2Value,
      SwitchCompat powerSwitch, Space tempLabel, Space spaceBottom, TextView readmeText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three menu1 arguments become the itemBeltaRenSelection fields, and menu2Label,
    // menu2Value, powerSwitch and readmeText become subtitleText, statusText, enableSwitch and
    // itemBeltaRenSelectionWakeupTime. Code that refers to a view must use these field names, not
    // the parameter names.
    this.itemBeltaRenSelectionBedinTime = menu1Label;
    this.itemBeltaRenSelectionBedinToWakeup = menu1Value;
    this.itemBeltaRenSelectionImageAc = menu1Arrow;
    this.subtitleText = menu2Label;
    this.statusText = menu2Value;
    this.enableSwitch = powerSwitch;
    this.itemBeltaRenSelectionWakeupTime = readmeText;
  }

  public static SettingsItemBinding bind(View view) {
    // The layout id tells the mapper which binding class to create for the view. The cast assumes
    // that class is a SettingsItemBinding and throws ClassCastException otherwise.
    return (SettingsItemBinding) ViewDataBinding.bind(null, view, R.layout.item_good_sleep_selection);
  }
}
