package app.keypad;

import app.home.PlaceRootNavigator;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A key pressed in edit mode, given whether the TV already has a code for it. A known key asks
 * first (keyCodeEvents opens the learning confirm dialog); a key without a code goes straight to
 * learning it.
 */
public final class KeyCodeResultCallback implements Function1<Boolean, Unit> {
    public final RemoteKeyViewModel viewModel;
    public final AVKeyCode keyCode;

    public KeyCodeResultCallback(RemoteKeyViewModel viewModel, AVKeyCode keyCode) {
        this.viewModel = viewModel;
        this.keyCode = keyCode;
    }

    @Override
    public Unit invoke(Boolean registered) {
        Triple<Integer, String, AVKeyCode> key = new Triple<>(viewModel.placeId, viewModel.accessoryId, keyCode);
        if (Boolean.TRUE.equals(registered)) {
            viewModel.keyCodeEvents.onNext(key);
        } else {
            viewModel.signalStream.onNext(new PlaceRootNavigator.NavAction.LearningSignal(key, DeviceID.TELEVISION));
        }
        return Unit.INSTANCE;
    }
}
