package app.keypad;

import jp.co.norrinex.remotecontroller.model.DeviceID;

/**
 * Screens the TV key screen asks to open. RemoteKeyViewModel.screenEventRelay carries them.
 */
public abstract class ScreenEvent {
    private ScreenEvent() {
    }

    /**
     * The channel key was pressed: open the channel (number key) dialog of the given remote.
     */
    public static final class Open extends ScreenEvent {
        public final DeviceID remocon;

        public Open(DeviceID remocon) {
            this.remocon = remocon;
        }
    }
}
