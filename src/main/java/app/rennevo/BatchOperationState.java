/*
 * Static state shared by the batch operation screens, with no instance needed: the current screen,
 * which starts as FinishScreen, the chosen BatchOperationInfo and the selected Device.
 */
package app.rennevo;

import jp.co.norrinex.remotecontroller.model.BatchOperationInfo;
import jp.co.norrinex.remotecontroller.model.Device;

public final class BatchOperationState {

    public static final BatchOperationState instance = null;

    public static ScreenNavigator.Screen currentScreen = ScreenNavigator.Screen.FinishScreen.instance;

    public static BatchOperationInfo batchInfo;

    public static Device selectedDevice;

    public static final void setCurrentScreen(ScreenNavigator.Screen screen) {
        currentScreen = screen;
    }
}
