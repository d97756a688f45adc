/*
 * An RxJava mapping function that turns a (Device, placeId) pair into whatever
 * DeviceService.updateDevice returns for that place, always using the AIRCON_DETAIL update method.
 */
package app.seldezo;

import kotlin.Pair;

import device.DeviceService;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.model.Device;

import jp.co.norrinex.remotecontroller.model.UpdateDeviceMethod;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceUpdateMapper<T, R> implements Function {
    public final SeldeZoViewModel viewModel;

    public PlaceUpdateMapper(SeldeZoViewModel seldeZoViewModel) {
        this.viewModel = seldeZoViewModel;
    }

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        // This destructuring check rejects a null pair before either half is read.
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Device device = (Device) pair.getFirst();
        Integer placeId = (Integer) pair.getSecond();
        DeviceService deviceService = this.viewModel.deviceService;
        // Both halves are null-checked before use, so a null placeId or device throws here instead
        // of reaching the service.
        Intrinsics.checkNotNullExpressionValue(placeId, "placeId");
        // The boxed id is unboxed because updateDevice takes an int.
        int intValue = placeId.intValue();
        Intrinsics.checkNotNullExpressionValue(device, "device");
        return deviceService.updateDevice(intValue, device, UpdateDeviceMethod.AIRCON_DETAIL);
    }
}
