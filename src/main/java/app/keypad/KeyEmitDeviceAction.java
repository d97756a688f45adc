/*
 * Handles a Boolean for one key press on RemoteKeyViewModel. true publishes the key to
 * keyCodeEvents; false pushes a LearningSignal navigation action for the television into
 * signalStream instead.
 */
package app.keypad;

import app.home.PlaceRootNavigator;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyEmitDeviceAction extends Lambda implements Function1 {
    public final RemoteKeyViewModel viewModel;
    public final AVKeyCode keyCode;

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public KeyEmitDeviceAction(RemoteKeyViewModel viewModel, AVKeyCode keyCode) {
        super(1);
        this.viewModel = viewModel;
        this.keyCode = keyCode;
    }

    public final void invoke(Boolean bool) {
        // placeId and accessoryId are read when the Boolean arrives, so the triple holds the view
        // model's state at that moment. The same triple goes to whichever stream is chosen.
        Triple key = new Triple<>(this.viewModel.placeId, this.viewModel.accessoryId, this.keyCode);
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            this.viewModel.keyCodeEvents.onNext(key);
        } else {
            this.viewModel.signalStream.onNext(new PlaceRootNavigator.NavAction.LearningSignal(key, DeviceID.TELEVISION));
        }
    }
}
