package app.keypad;

import jp.co.norrinex.remotecontroller.model.DeviceID;

/**
 * Events of the TV key screen's view model.
 */
public final class KeyEvents {
    private KeyEvents() {
    }

    /** A request to switch the remote screen to another device. */
    public static final class DeviceEvent {
        public final DeviceID deviceId;

        public DeviceEvent(DeviceID deviceId) {
            this.deviceId = deviceId;
        }
    }
}
