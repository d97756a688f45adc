/*
 * Forwards a chosen DeviceID to the deviceRequests subject of the HomeViewModel held by the
 * fragment's settingsViewModel, then returns Unit. The cast throws ClassCastException if that
 * value is of another type.
 */
package app.modelselect;

import app.home.HomeViewModel;

import jp.co.norrinex.remotecontroller.model.DeviceID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceIdSelectHandler implements Function1 {
    public final ModelSelectFragment viewModel;

    @Override
    public Object invoke(Object o) {
        DeviceID id = (DeviceID) o;
        HomeViewModel value = (HomeViewModel) viewModel.settingsViewModel.getValue();
        value.deviceRequests.onNext(id);
        return Unit.INSTANCE;
    }

    public DeviceIdSelectHandler(ModelSelectFragment viewModel) {
        this.viewModel = viewModel;
    }
}
