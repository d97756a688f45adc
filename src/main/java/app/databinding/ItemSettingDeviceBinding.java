/*
 * Declares the abstract binding for a device row in settings and keeps the icon, name and status
 * views. A subclass implements setDeviceInfo to store a Device.DeviceInfo and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.norrinex.remotecontroller.model.Device;

public abstract class ItemSettingDeviceBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView iconView;

  public final TextView nameText;

  public final TextView statusText;

  public Device.DeviceInfo deviceInfo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The chevron ImageButton is passed in but not kept as a field.
   */
  public ItemSettingDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemSettingDebiceAiDataView,
      TextView itemSettingDeviceAiStatus, ImageButton itemSettingDebiceChevronRight,
      TextView itemSettingDebicePlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = itemSettingDebiceAiDataView;
    this.statusText = itemSettingDeviceAiStatus;
    this.nameText = itemSettingDebicePlace;
  }

  public abstract void setDeviceInfo(Device.DeviceInfo deviceInfo);
}
