/*
 * Turns the accessory's command results into terminal events on the upload Observable, keyed by
 * the RTLCmdId string in the result bundle.
 */
package app.firmware;

import android.os.Bundle;

import accessory.link.Accessory;
import accessory.CommandResultListener;


import io.reactivex.ObservableEmitter;

public final class UploadResultListener<T extends Accessory> implements CommandResultListener<Accessory> {
    public final ObservableEmitter emitter;

    public UploadResultListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onCommandResult(Accessory accessory, Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent, which the "48" branch treats as an
        // unexpected code.
        int resultCode = bundle.getInt("resultCode");
        String commandId = bundle.getString("RTLCmdId");
        if (commandId != null) {
            switch (commandId) {
                // Command 47 ends the upload successfully.
                case "47":
                    emitter.onComplete();
                    return;
                case "48":
                    // Only -103 maps to UPGRADE_MCU_FIRMWARE_FAILED; any other code on a 48 result
                    // gives UNEXPECTED_RESULT_CODE.
                    if (resultCode != -103) {
                        emitter.onError(new RemoConError.RemoConUpdateError(RemoConError.ErrorReason.UNEXPECTED_RESULT_CODE));
                        return;
                    }
                    emitter.onError(new RemoConError.RemoConUpdateError(RemoConError.ErrorReason.UPGRADE_MCU_FIRMWARE_FAILED));
                    return;
                // Command 4F is ignored and the stream stays open.
                case "4F":
                    return;
                default:
                    break;
            }
        }
        // Reached for a null id or any id not listed above.
        emitter.onError(new RemoConError.RemoConUpdateError(RemoConError.ErrorReason.UNEXPECTED_COMMAND_ID));
    }
}
