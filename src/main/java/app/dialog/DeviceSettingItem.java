/*
 * A Groupie list row for one device. It inflates item_setting_device, binds the row with data
 * binding and gives the device info to the layout's variable. The device ID is read from the info
 * once, at construction.
 */
package app.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ItemSettingDeviceBinding;

import jp.co.norrinex.remotecontroller.R;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.DeviceID;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public final class DeviceSettingItem extends BindableItem {

    public final Device.DeviceInfo deviceInfo;

    public final DeviceID deviceId;

    public DeviceSettingItem(Device.DeviceInfo deviceInfo) {
        super();
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.deviceInfo = deviceInfo;
        // deviceId holds the value returned here and is not read again from deviceInfo.
        this.deviceId = deviceInfo.getDeviceId();
    }


    @Override
    public int getLayout() {
        return R.layout.item_setting_device;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binding by layout ID and casting to ItemSettingDeviceBinding requires a view inflated
        // from item_setting_device, which is the layout getLayout supplies.
        ItemSettingDeviceBinding binding = (ItemSettingDeviceBinding) ViewDataBinding.bind(null, view, R.layout.item_setting_device);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemSettingDeviceBinding.bind(view)");
        return binding;
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        ItemSettingDeviceBinding binding = (ItemSettingDeviceBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.setDeviceInfo(deviceInfo);
    }
}
