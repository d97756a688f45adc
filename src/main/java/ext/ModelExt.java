package ext;

import app.home.PlaceRootNavigator.PlaceTab;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastScreen;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import util.AppUtils;

/**
 * Conversions of the stored models that the home uses: the stored last screen back to its tab and
 * device, and whether a place's device has anything registered.
 */
public final class ModelExt {
    private ModelExt() {
    }

    /** The tab stored by RealmLastScreenStore.saveScreen (its index); an unknown index gives the settings tab. */
    public static PlaceTab toScreenType(LastScreen lastScreen) {
        switch (lastScreen.getSelectedTab()) {
            case 0:
                return PlaceTab.RemoteControllerTab.instance;
            case 1:
                return PlaceTab.BeltaRenTab.instance;
            case 2:
                return PlaceTab.ScheduleTab.instance;
            case 3:
                return PlaceTab.BatchOperationTab.instance;
            default:
                return PlaceTab.SettingTab.instance;
        }
    }

    /** The device stored by RealmLastScreenStore.saveScreen (its API value). */
    public static DeviceID toDeviceId(LastScreen lastScreen) {
        return DeviceID.Companion.fromAPIValue(lastScreen.getDeviceId());
    }

    /** True when at least one of the AC, TV and lighting of the device is registered. */
    public static boolean isDeviceConfigured(Device device) {
        return AppUtils.isDeviceConfigured(device.getAcInfo())
                || AppUtils.isDeviceConfigured(device.getTvInfo())
                || AppUtils.isDeviceConfigured(device.getLightingInfo());
    }
}
