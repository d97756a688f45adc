package app.modelselect

import app.home.HomeViewModel
import jp.co.norrinex.remotecontroller.model.DeviceID
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * After a model has been registered: the place screen's view model is told which device type was
 * set up, so it can show the follow-up for that device.
 */
class DeviceIdChangedHandler(private val fragment: ModelSelectFragment) : (DeviceID) -> Unit {
    override fun invoke(deviceId: DeviceID) {
        fragment.getSharedViewModel<HomeViewModel>().deviceRequests.onNext(deviceId)
    }
}

/** Shows or hides the progress indicator as the view model reports work. */
class ProgressHandler(private val fragment: ModelSelectFragment) : (Boolean) -> Unit {
    override fun invoke(busy: Boolean) = if (busy) fragment.showLoading() else fragment.hideLoading()
}
