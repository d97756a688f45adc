/*
 * Turns the accessory's sync back on with no response callback, the reverse of the uploader's
 * setSync(false).
 */
package app.firmware;

import accessory.link.Accessory;

public final class SyncRestoreAction implements io.reactivex.functions.Action {
    public final Accessory accessory;

    public SyncRestoreAction(Accessory accessory) {
        this.accessory = accessory;
    }

    @Override
    public final void run() {
        accessory.setSync(true, null);
    }
}
