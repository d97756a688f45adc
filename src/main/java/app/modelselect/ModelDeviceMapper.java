/*
 * Builds the device request for a fixed device type and model by passing the incoming Device,
 * deviceId, the view model's brand and the model's code number to AppUtils.toDeviceRequest. brand
 * is read when apply runs, so a later loadModels call changes it. deviceId and model keep the
 * values given at construction.
 */
package app.modelselect;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.Model;

import util.AppUtils;

public final class ModelDeviceMapper<T, R> implements Function {
    public final ModelSelectViewModel viewModel;
    public final DeviceID deviceId;
    public final Model model;

    @Override
    public Object apply(Object o) {
        Device device = (Device) o;
        Brand brand = viewModel.brand;
        return AppUtils.toDeviceRequest(device, deviceId, brand, model.getCodeNum());
    }

    public ModelDeviceMapper(ModelSelectViewModel viewModel, DeviceID deviceId, Model model) {
        this.viewModel = viewModel;
        this.deviceId = deviceId;
        this.model = model;
    }
}
