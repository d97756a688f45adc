package common;

import app.home.PlaceRootNavigator;
import ext.ModelExt;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.LastScreen;
import jp.co.norrinex.remotecontroller.model.DeviceID;

/**
 * Reading a stored last screen (see RealmLastScreenStore.saveScreen): the remote shown last and
 * the tab it was shown on.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static DeviceID deviceIdOf(LastScreen lastScreen) {
        return ModelExt.toDeviceId(lastScreen);
    }

    public static PlaceRootNavigator.PlaceTab screenKindOf(LastScreen lastScreen) {
        return ModelExt.toScreenType(lastScreen);
    }
}
