/*
 * Ends a successful update using the accessory's own data: it publishes the Wi-Fi and MCU versions
 * as the new version pair and sends the success dialog event.
 */
package app.firmware.update;

import accessory.link.Accessory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import jp.co.norrinex.remotecontroller.screen.firmware.ErrorDialogFragment;

public final class UpdateSuccessAction extends Lambda implements Function0 {

    public final FirmwareUpdateViewModel viewModel;
    public final Accessory accessory;
    public UpdateSuccessAction(FirmwareUpdateViewModel viewModel, Accessory accessory) {

        super(0);
        this.viewModel = viewModel;
        this.accessory = accessory;
    }

    @Override
    public final Object invoke() {
        viewModel.versionPair.onNext(new Pair(accessory.getWifiVersion(), accessory.getMcuVersion()));
        // This calls LiveData.setValue, so the action must run on the main thread. It runs after
        // the version pair is sent and before the dialog event.
        viewModel.updating.setValue(false);
        viewModel.dialogEvents.onNext(ErrorDialogFragment.DialogType.DIALOG_FIRMWARE_UPDATE_SUCCEEDED);
        return Unit.INSTANCE;
    }
}
