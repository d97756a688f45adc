package app.search.interactive

import app.home.HomeViewModel
import app.home.PlaceRootNavigator
import jp.co.norrinex.remotecontroller.model.DeviceID

/** Sends a navigation request of the smart search to the place screen, which carries it out. */
fun HomeViewModel.forwardEvent(action: PlaceRootNavigator.NavAction) {
    commandSubject.onNext(action)
}

/**
 * After the smart search has registered a device: the remote tab is shown with that device, and
 * edit mode is turned off.
 */
fun HomeViewModel.selectDevice(deviceId: DeviceID) {
    changeScreen(PlaceRootNavigator.PlaceTab.RemoteControllerTab.instance)
    deviceSubject.onNext(deviceId)
    placeChangedSubject.onNext(Unit)
    editModeSubject.onNext(false)
}
