package app.extender.wifi

import accessory.setup.AccessorySetup
import accessory.setup.SetupException
import androidx.lifecycle.MutableLiveData
import app.extender.router.ExtenderHolder
import app.extender.router.ExtenderRouter
import app.remote.ApiError
import dialogs.AcScheduleViewModel
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * View model of the access-point setup screen (AddExtenderWifiSettingsFragment). The fragment runs
 * the setup chain of accessorySetup and reports its outcome here (SetupSuccessHandler,
 * SetupErrorHandler, and the Connect* handlers of the reconnect); this model turns it into the
 * panel the layout shows (state with errorMsgRouter / errorMsgOther) or into the next screen.
 */
class AddExtenderViewModel(@JvmField val accessorySetup: AccessorySetup) : AcScheduleViewModel() {

    /** Router instructions: the links of the error panels (bound in the layout) and RegisterPlace after a setup. */
    @JvmField
    val instructionSubject: PublishSubject<ExtenderRouter.RouterInstruction> = PublishSubject.create()

    /** The screen starts the setup as soon as it is shown, so it starts in Processing. */
    @JvmField
    val state = MutableLiveData<AddExtenderState>(AddExtenderState.Processing)

    /** SSID of the router the extender could not join (shown on the router error panel). */
    @JvmField
    val errorMsgRouter = MutableLiveData<String>()

    /** Error code shown on the other-error panel. */
    @JvmField
    val errorMsgOther = MutableLiveData<String>()

    abstract class AddExtenderState {
        /** Nothing running; the retry button connects to the extender again. */
        object Idle : AddExtenderState()

        /** The reconnect (accessorySetup.connectAccessory) is running. */
        object Connecting : AddExtenderState()

        /** The setup is running (processing panel). */
        object Processing : AddExtenderState()

        /** Handled by the screen like a failure (retry dialog). */
        object TimedOut : AddExtenderState()

        /** A failed setup; the retry button opens the retry dialog. */
        abstract class Failed : AddExtenderState()

        /** The extender could not join the router (errorMsgRouter holds its SSID). */
        object RouterError : Failed()

        /** The extender did not appear on the home network. */
        object AccessoryError : Failed()

        /** Any other failure (errorMsgOther holds its code). */
        object ExtenderError : Failed()
    }

    /** The setup or reconnect ended with the accessory id: the place is registered next. */
    fun onSetupSucceeded(accessoryId: String) {
        Timber.d("extender set up: %s", accessoryId)
        instructionSubject.onNext(ExtenderRouter.RouterInstruction.RegisterPlace(accessoryId))
    }

    /**
     * The setup or reconnect failed. Codes as on the WPS screen (AddExtenderViewModel of
     * app.extender): 03 phone not on the extender's network, 04 master key, 05 certificate,
     * 06 IoT setup, 07 anything else, XX sign-in expired (also passed to errors).
     */
    fun onSetupFailed(error: Throwable) {
        Timber.d(error)
        when (error) {
            SetupException.WifiAuthException.INSTANCE -> {
                errorMsgRouter.value = ExtenderHolder.pendingAccessoryId
                state.value = AddExtenderState.RouterError
            }
            SetupException.DeviceNotFoundException.INSTANCE -> state.value = AddExtenderState.AccessoryError
            is ApiError.UnauthorizationError -> {
                showOther("XX")
                errors.onNext(error)
            }
            else -> showOther(
                when (error) {
                    SetupException.NetworkUnavailableException.INSTANCE -> "03"
                    SetupException.MasterKeyException.INSTANCE -> "04"
                    SetupException.CertificateException.INSTANCE -> "05"
                    SetupException.IoTSetupException.INSTANCE -> "06"
                    else -> "07"
                }
            )
        }
    }

    private fun showOther(code: String) {
        errorMsgOther.value = code
        state.value = AddExtenderState.ExtenderError
    }

    override fun onCleared() {
        super.onCleared()
        instructionSubject.onComplete()
    }
}
