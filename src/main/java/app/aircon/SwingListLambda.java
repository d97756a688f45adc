/*
 * Advances the swing setting to the next key code in the given list, counted from the current
 * swing mode.
 */
package app.aircon;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SwingListLambda extends Lambda<Unit> implements Function1<List<? extends ACKeyCode>, Unit> {

    public SwingListLambda(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(List<? extends ACKeyCode> items) {
        ACKeyCode nextKeyCode = HomeViewModel.nextKeyCode(this.viewModel, items, this.viewModel.swingMode.getValue());
        this.viewModel.swingMode.setValue(nextKeyCode);
        // The settings object is changed in place before it is saved and sent, so persistence and
        // the vibrate-and-send step both see the same new swing value.
        this.viewModel.requireSettings().setSwing(nextKeyCode.getValue());
        this.viewModel.preferencesRepository.save(this.viewModel.requireSettings());
        this.viewModel.vibrateAndSend(nextKeyCode, this.viewModel.requireSettings());
        return Unit.INSTANCE;
    }

    public final HomeViewModel viewModel;
}
