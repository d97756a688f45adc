/*
 * Logs an update failure and turns the three known error types into dialog events; any other error
 * is only logged.
 */
package app.firmware.update;

import app.firmware.RemoConError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateErrorHandler extends Lambda implements Function1 {

    public UpdateErrorHandler(FirmwareUpdateViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable)obj, "it");
        Timber.d((Throwable)obj);
        if (obj instanceof RemoConError.RemoConUpdateError) {
            // The choice depends on the enum's declaration order: ordinals 4, 5, 8 and 9 give the
            // reconnect dialog and all others the failure dialog, so reordering the reason enum
            // changes which dialog appears.
            int ordinal = ((RemoConError.RemoConUpdateError) obj).reason.ordinal();
            // these failure reasons only require the remote controller to reconnect
            if (ordinal != 4 && ordinal != 5 && ordinal != 8 && ordinal != 9) {
                viewModel.dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_REMOCON_FIRMWARE_UPDATE_FAILED);
            } else {
                viewModel.dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_REMOCON_RECONNECT_NEEDED);
            }
        } else if (obj instanceof RemoConError.WiFiUpdateError) {
            viewModel.dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_WIFI_FIRMWARE_UPDATE_FAILED);
        } else if (obj instanceof RemoConError.RebootError) {
            viewModel.dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_WIFI_REBOOT_FAILED);
        }
        // Returning Unit meets the Function1 contract; nothing reads the result.
        return Unit.INSTANCE;
    }

    public final FirmwareUpdateViewModel viewModel;
}
