/*
 * Advances the operating mode to the next key code in the list, counted from the current key code,
 * and pushes the new code through the mode subject.
 */
package app.aircon;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ModeListLambda extends Lambda<Unit> implements Function1<List<? extends ACKeyCode>, Unit> {

    public ModeListLambda(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(List<? extends ACKeyCode> items) {
        ACKeyCode nextKeyCode = HomeViewModel.nextKeyCode(this.viewModel, items, this.viewModel.currentKeyCode.getValue());
        this.viewModel.modeSubject.onNext(nextKeyCode);
        // The settings object is changed in place before it is saved and sent, so the stored
        // preferences and the transmitted command carry the same new mode.
        this.viewModel.requireSettings().setMode(nextKeyCode.getValue());
        this.viewModel.preferencesRepository.save(this.viewModel.requireSettings());
        this.viewModel.vibrateAndSend(nextKeyCode, this.viewModel.requireSettings());
        return Unit.INSTANCE;
    }

    public final HomeViewModel viewModel;
}
