package app.aircon;

import io.reactivex.Flowable;

import java.util.List;

import jp.co.norrinex.remotecontroller.model.keycode.ACKeyCode;

import ui.keycode.ACKeyCodeRepository;

/**
 * The key code lists behind the mode, fan and swing buttons of the aircon remote. A button press
 * takes the current list and sends the entry after the current one.
 */
public final class AircondButtons {
    public final Flowable<List<ACKeyCode>> modeOpenEvent;
    public final Flowable<List<ACKeyCode>> fanOpenEvent;
    public final Flowable<List<ACKeyCode>> swingOpenEvent;

    public AircondButtons(ACKeyCodeRepository keyCodeService) {
        this.modeOpenEvent = keyCodeService.modesKeyCodes;
        this.fanOpenEvent = keyCodeService.fansKeyCodes;
        this.swingOpenEvent = keyCodeService.swingsKeyCodes;
    }
}
