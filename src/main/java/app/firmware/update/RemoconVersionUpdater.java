/*
 * Rebuilds the view model's stored VersionCheckResult through VersionCheckResult.copy, passing new
 * MCU info made from the accessory's current MCU version.
 */
package app.firmware.update;

import accessory.link.Accessory;
import app.firmware.FirmwareInfo;
import io.reactivex.functions.Action;

public final class RemoconVersionUpdater implements Action {

    public RemoconVersionUpdater(FirmwareUpdateViewModel viewModel, Accessory accessory) {
        this.viewModel = viewModel;
        this.accessory = accessory;
    }
    @Override
    public final void run() {
        VersionCheckResult currentState = viewModel.currentState;
        if (currentState != null) {
            // Both flags are false and the version is read from the accessory at run time, not
            // when the action was built.
            FirmwareInfo.McuFirmwareInfo mcuVersionInfo = new FirmwareInfo.McuFirmwareInfo(false, accessory.getMcuVersion(), false);
            currentState = VersionCheckResult.copy(currentState, null, null, mcuVersionInfo, 3);
        }
        // When nothing was stored, no copy is made and currentState stays null.
        viewModel.currentState = currentState;
    }

    public final FirmwareUpdateViewModel viewModel;
    public final Accessory accessory;
}
