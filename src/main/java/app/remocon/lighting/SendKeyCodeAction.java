/*
 * Finishes a learning-mode key press once KeyCodePredicate has reported whether the key is in the
 * available list. A listed key is emitted on keyEvents with the current place and accessory ids.
 * Any other key becomes a lighting LearningSignal navigation request on commandResults, which asks
 * the screen to open learning for that key.
 */
package app.remocon.lighting;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.home.PlaceRootNavigator;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

public final class SendKeyCodeAction extends Lambda implements Function1 {
    public SendKeyCodeAction(KeyCodeViewModel viewModel, AVKeyCode keyCode) {
        super(1);
        this.viewModel = viewModel;
        this.keyCode = keyCode;
    }

    public final KeyCodeViewModel viewModel;
    public final AVKeyCode keyCode;

   public Object invoke(Object value) {
        Boolean learnedSignal = (Boolean) value;
        // The ids are read when the answer arrives, not at the moment the key was pressed.
        Triple place = new Triple<>(viewModel.selectedPlaceId, viewModel.selectedAccessoryId, keyCode);
        Intrinsics.checkNotNullExpressionValue(learnedSignal, "it");
        if (learnedSignal) {
            viewModel.keyEvents.onNext(place);
        } else {
            viewModel.commandResults.onNext(new PlaceRootNavigator.NavAction.LearningSignal(place, DeviceID.LIGHTING));
        }

        return Unit.INSTANCE;
    }
}
