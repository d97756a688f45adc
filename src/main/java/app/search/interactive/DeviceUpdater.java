/*
 * Takes the pair of a Device and the latest place id, built by withLatestFrom in ResultHandler,
 * and returns deviceService.updateDevice for that place, marked with
 * UpdateDeviceMethod.SMART_SEARCH.
 */
package app.search.interactive;
import io.reactivex.functions.Function;

import device.DeviceService;

import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.UpdateDeviceMethod;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceUpdater<T, R> implements Function {
  public final InteractiveSearchViewModel.ResultHandler viewModel;

  public DeviceUpdater(InteractiveSearchViewModel.ResultHandler viewModel) {
    super();
    this.viewModel = viewModel;
  }

  @Override
  public Object apply(Object o) {
    Pair pair = (Pair) o;
    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
    Device device = (Device) pair.getFirst();
    Integer placeId = (Integer) pair.getSecond();
    DeviceService service = this.viewModel.outer.deviceService;
    // A null place id or device fails here with an exception naming the value, before the Integer
    // is unboxed.
    Intrinsics.checkNotNullExpressionValue(placeId, "placeId");
    int placeIdValue = placeId;
    Intrinsics.checkNotNullExpressionValue(device, "device");
    return service.updateDevice(placeIdValue, device, UpdateDeviceMethod.SMART_SEARCH);
  }
}
