/*
 * Advances the fan setting to the next key code in the given list, counted from the current fan
 * mode.
 */
package app.aircon;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FanListLambda extends Lambda<Unit> implements Function1<List<? extends ACKeyCode>, Unit> {

    public FanListLambda(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(List<? extends ACKeyCode> items) {
        ACKeyCode nextKeyCode = HomeViewModel.nextKeyCode(this.viewModel, items, this.viewModel.fanMode.getValue());
        this.viewModel.fanMode.setValue(nextKeyCode);
        // Order matters: the shared settings object is updated before it is saved and before it is
        // sent with vibration, so both the stored preferences and the sent command carry the new
        // fan value.
        this.viewModel.requireSettings().setFan(nextKeyCode.getValue());
        this.viewModel.preferencesRepository.save(this.viewModel.requireSettings());
        this.viewModel.vibrateAndSend(nextKeyCode, this.viewModel.requireSettings());
        return Unit.INSTANCE;
    }

    public final HomeViewModel viewModel;
}
