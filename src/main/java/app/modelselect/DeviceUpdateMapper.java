/*
 * Takes a Pair of a device and its place id and returns deviceService.updateDevice for that place
 * with UpdateDeviceMethod.LIST. changeModelItem subscribes to the Completable this returns. The
 * Integer place id is unboxed, so a null second value throws NullPointerException.
 */
package app.modelselect;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.UpdateDeviceMethod;

import kotlin.Pair;

import device.DeviceService;

public final class DeviceUpdateMapper<T, R> implements Function {
    public final ModelSelectViewModel viewModel;

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        Device device = (Device) pair.getFirst();
        Integer placeId = (Integer) pair.getSecond();
        DeviceService deviceService = viewModel.deviceService;
        int intValue = placeId;
        return deviceService.updateDevice(intValue, device, UpdateDeviceMethod.LIST);
    }

    public DeviceUpdateMapper(ModelSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
