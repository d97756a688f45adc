/*
 * Fills a settings device row from a Device.DeviceInfo. executeBindings derives the status string
 * from the registration and brand data, and the icon drawable and name resource from the DeviceID,
 * then applies all three in one step. Bit 1 means new device info and bit 2 a full invalidation,
 * and either one recomputes everything.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import kotlin.text.StringsKt;

public class ItemSettingDeviceBindingImpl extends ItemSettingDeviceBinding {

  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    VIEW_IDS = new SparseIntArray();
    // Only the chevron is found by id; slots 1 to 3 are tagged views and slot 0 is the root
    // layout.
    VIEW_IDS.put(R.id.item_setting_debice_chevron_right, 4);
  }

  public ItemSettingDeviceBindingImpl(DataBindingComponent bindings, View view) {
    this(bindings, view, mapBindings(bindings, view, 5, null, VIEW_IDS));
  }

  private ItemSettingDeviceBindingImpl(DataBindingComponent bindings, View view, Object[] nodes) {
    super(
        bindings,
        view,
        0,
        (ImageView) nodes[1],
        (TextView) nodes[3],
        (ImageButton) nodes[4],
        (TextView) nodes[2]);
    this.dirtyFlags = -1;
    this.iconView.setTag(null);
    this.statusText.setTag(null);
    this.nameText.setTag(null);
    ((ConstraintLayout) nodes[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setDeviceInfo(Device.DeviceInfo info) {
    this.deviceInfo = info;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirty;
    DeviceID device;
    Context context;
    String statusString;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Device.DeviceInfo deviceInfo = this.deviceInfo;
    int drawableId = 0;
    int deviceNameId = 0;
    Drawable deviceIconDrawable = null;
    // Mask 3 covers both bits, so any change recomputes all three outputs. With no bit set, the
    // values stay null and nothing is applied.
    if ((dirty & 3) != 0) {
      device = deviceInfo != null ? deviceInfo.getDeviceId() : null;
      context = this.statusText.getContext();
      // Registered devices show their code number, with the brand name when one is set
      if (deviceInfo.getSupportedKey() != null) {
        String brandName = deviceInfo.getBrandName();
        // A brand name that is null or only whitespace falls back to the text with the code number
        // alone. Whether the row counts as registered depends only on the supported key being
        // non-null.
        if (brandName != null && !StringsKt.isBlank(brandName)) {
          statusString = context.getString(R.string.f01_1_item_registered_with_brand_name,
              deviceInfo.getBrandName(), deviceInfo.getCodeNum());
        } else {
          statusString = context.getString(R.string.f01_1_item_registered, deviceInfo.getCodeNum());
        }
      } else {
        statusString = context.getString(R.string.f01_1_item_unregister);
      }
      // With no DeviceID, both resource ids stay 0.
      if (device != null) {
        deviceNameId = device.getNameId();
        drawableId = device.getIconId();
      }
      // The drawable is resolved with the icon view's context through AppCompatResources, which
      // also handles vector drawables on older platforms.
      deviceIconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), drawableId);
    } else {
      device = null;
      context = null;
      statusString = null;
    }
    if ((dirty & 3) != 0) {
      this.iconView.setImageDrawable(deviceIconDrawable);
      TextViewBindingAdapter.setText(this.statusText, statusString);
      // nameText receives a string resource id rather than text, so the shown name comes from the
      // DeviceID's name resource.
      this.nameText.setText(deviceNameId);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

}
