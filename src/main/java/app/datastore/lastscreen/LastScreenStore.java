/*
 * Declares the last-screen store contract, with a Defaults helper that fills in omitted saveScreen
 * arguments and then delegates to the Realm-backed store.
 */
package app.datastore.lastscreen;

import app.home.PlaceRootNavigator;
import jp.co.norrinex.remotecontroller.model.DeviceID;

public interface LastScreenStore {
    final class Defaults {
        // Bits of index mark the arguments that take their default value.
        public static void saveScreen(LastScreenStore s,  int screenId, PlaceRootNavigator.PlaceTab selectedTab, DeviceID selectedDevice, int index, Object object) {
            // Bit 2 replaces the tab with the settings tab and bit 4 replaces the device with
            // AIRCON; for example, index 6 replaces both and index 0 passes both through. The
            // store must be a RealmLastScreenStore, or the cast below fails.
            if ((index & 2) != 0) {
                selectedTab =  PlaceRootNavigator.PlaceTab.SettingTab.instance;
            }
            if ((index & 4) != 0)
                selectedDevice = DeviceID.AIRCON;
            ((RealmLastScreenStore) s).saveScreen(screenId, selectedTab, selectedDevice);
        }
    }
}
