/*
 * For a DeviceID, switches the home view model to the remote controller tab, emits the device id,
 * and signals a place change. It then turns edit mode off, in that order, and returns Unit.
 */
package app.search.interactive;

import app.home.HomeViewModel;
import app.home.PlaceRootNavigator;

import jp.co.norrinex.remotecontroller.model.DeviceID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SelectDeviceLambda extends Lambda implements Function1 {

  public final SmartSearchFragment viewModel;

  public SelectDeviceLambda(SmartSearchFragment viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object o) {

    DeviceID deviceId = (DeviceID) o;
    HomeViewModel homeViewModel = this.viewModel.getStateViewModel();
    Intrinsics.checkNotNullExpressionValue(deviceId, "it");
    Objects.requireNonNull(homeViewModel);
    // The id is checked twice for null; a null id throws before any subject is touched.
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    homeViewModel.changeScreen(PlaceRootNavigator.PlaceTab.RemoteControllerTab.instance);
    homeViewModel.deviceSubject.onNext(deviceId);
    homeViewModel.placeChangedSubject.onNext(Unit.INSTANCE);
    homeViewModel.editModeSubject.onNext(false);
    return Unit.INSTANCE;
  }
}
