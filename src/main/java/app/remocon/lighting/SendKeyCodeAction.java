package app.remocon.lighting;

import app.home.PlaceRootNavigator;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;

public final class SendKeyCodeAction extends jb.i_2 implements ib.l_2 {
    public SendKeyCodeAction(KeyCodeViewModel viewModel, AVKeyCode keyCode) {
        super(1);
        this.viewModel = viewModel;
        this.keyCode = keyCode;
    }

    public final KeyCodeViewModel viewModel;
    public final AVKeyCode keyCode;

   /**
    * The place and accessory are read when this runs, not when the key was pressed. True emits a
    * key event; false asks for navigation to learn the lighting signal.
    */
   public Object invoke(Object value) {
        Boolean learnedSignal = (Boolean) value;
        ya.l_2 place = new ya.l_2<>(viewModel.selectedPlaceId, viewModel.selectedAccessoryId, keyCode);
        w.f_2.e(learnedSignal, "it");
        if (learnedSignal) {
            viewModel.keyEvents.onNext(place);
        } else {
            viewModel.commandResults.onNext(new PlaceRootNavigator.NavAction.LearningSignal(place, DeviceID.LIGHTING));
        }

        return ya.o_2.a;
    }
}
