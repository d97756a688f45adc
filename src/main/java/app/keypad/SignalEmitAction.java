/*
 * Completion callback that records a sent key in the view model's LastSignalManager for its place,
 * keyed by accessoryName.
 */
package app.keypad;

import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignalEmitAction extends Lambda implements Function0 {
    public final RemoteKeyViewModel viewModel;
    public final AVKeyCode keyCode;

    public SignalEmitAction(RemoteKeyViewModel viewModel, AVKeyCode keyCode) {
        super(0);
        this.viewModel = viewModel;
        this.keyCode = keyCode;
    }

    @Override
    public Object invoke() {
        String str = this.viewModel.accessoryName;
        // When accessoryName is null nothing is recorded, yet the callback still returns Unit
        // normally.
        if (str != null) {
            this.viewModel.signalManager.recordSignal(this.viewModel.placeId, str, this.keyCode);
        }
        return Unit.INSTANCE;
    }
}
