package app.keypad;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A key sent: the key becomes the current signal (the screen highlights its button), and a
 * broadcast band key (CS, BS, terrestrial) is recorded as the place's last band, which the next
 * keys are sent with.
 */
public final class EmitCompleteCallback implements Function0<Unit> {
    public final RemoteKeyViewModel viewModel;
    public final AVKeyCode keyCode;

    public EmitCompleteCallback(RemoteKeyViewModel viewModel, AVKeyCode keyCode) {
        this.viewModel = viewModel;
        this.keyCode = keyCode;
    }

    @Override
    public Unit invoke() {
        viewModel.keyCodeService.signals.onNext(new TelevisionFragment.CurrentSignal(keyCode));
        viewModel.signalManager.recordSignal(viewModel.placeId, viewModel.accessoryName, keyCode);
        return Unit.INSTANCE;
    }
}
