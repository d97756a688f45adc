/*
 * Turns a Device emitted by the device service into a device request, used while ResultHandler
 * saves a finished search. It uses the code number from the search result, together with the
 * device type and brand that initialize stored on the outer view model, and hands all of them to
 * AppUtils.toDeviceRequest.
 */
package app.search.interactive;
import io.reactivex.functions.Function;

import util.AppUtils;

import jp.co.norrinex.remotecontroller.model.Brand;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.InteractiveSearchInfo;
import jp.co.norrinex.remotecontroller.model.Model;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceToModelMapper<T, R> implements Function {
  public final InteractiveSearchInfo searchInfo;

  public final InteractiveSearchViewModel.ResultHandler viewModel;

  public DeviceToModelMapper(InteractiveSearchViewModel.ResultHandler viewModel, InteractiveSearchInfo searchInfo) {
    super();
    this.viewModel = viewModel;
    this.searchInfo = searchInfo;
  }

  @Override
  public Object apply(Object o) {
    Device device = (Device) o;
    Intrinsics.checkNotNullParameter(device, "device");
    // The Model only carries the code number as text, for example 1234 becomes "1234"; its other
    // two fields are empty strings.
    Model model = new Model(String.valueOf(this.searchInfo.getResultData().getCodeNum()), new String(), new String());
    InteractiveSearchViewModel outer = this.viewModel.outer;

    DeviceID deviceID = outer.deviceId;

    // deviceId and brand stay null until initialize has run; in that case this throws
    // UninitializedPropertyAccessException instead of building a request.
    if (deviceID == null) {

      Intrinsics.throwUninitializedPropertyAccessException("deviceId");

    }
    Brand brand = outer.brand;
    if (brand == null) {
      Intrinsics.throwUninitializedPropertyAccessException("brand");
    }

    return AppUtils.toDeviceRequest(device, deviceID, brand, model.getCodeNum());

  }

}
