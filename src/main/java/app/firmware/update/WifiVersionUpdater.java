/*
 * Rebuilds the view model's stored VersionCheckResult through VersionCheckResult.copy, passing new
 * Wi-Fi info made from the accessory's current Wi-Fi version.
 */
package app.firmware.update;

import accessory.link.Accessory;
import app.firmware.FirmwareInfo;
import io.reactivex.functions.Action;

public final class WifiVersionUpdater implements Action {

    public WifiVersionUpdater (FirmwareUpdateViewModel viewModel, Accessory accessory) {
        this.viewModel = viewModel;
        this.accessory = accessory;
    }
    @Override
    public final void run() {
        VersionCheckResult currentState = viewModel.currentState;
        if(currentState != null){
            // The flag is false and the version is read from the accessory when run() executes.
            FirmwareInfo.WiFiFirmwareInfo wiFiVersionInfo = new FirmwareInfo.WiFiFirmwareInfo(false, accessory.getWifiVersion());
            currentState = VersionCheckResult.copy(currentState, null, wiFiVersionInfo, null, 5);
        }
        // Without a stored result no copy is made and currentState stays null.
        viewModel.currentState = currentState;
    }
    public final FirmwareUpdateViewModel viewModel;
    public final Accessory accessory;
}
