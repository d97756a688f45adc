package app.extender.wifi

import android.view.MenuItem
import androidx.lifecycle.Observer
import app.extender.router.ExtenderRouter
import dialogs.BaseFragment

// Handlers that AddExtenderWifiSettingsFragment subscribes to its streams.

/** Passes each router instruction of the view model to the router of the host activity. */
class TransitionConsumer(private val fragment: BaseFragment) : (ExtenderRouter.RouterInstruction) -> Unit {
    override fun invoke(instruction: ExtenderRouter.RouterInstruction) {
        ExtenderRouter(fragment.requireActivity()).route(instruction)
    }
}

/** Shows an error of the view model (errorSubject) through the fragment. */
class ErrorConsumer(private val fragment: BaseFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        fragment.handleError(error)
    }
}

/**
 * Offers the close menu item only after a failed setup, and not during the first registration
 * (where the flow cannot be left).
 */
class StateObserver(private val fragment: AddExtenderWifiSettingsFragment) : Observer<AddExtenderViewModel.AddExtenderState> {
    override fun onChanged(state: AddExtenderViewModel.AddExtenderState) {
        val item: MenuItem = fragment.closeMenuItem ?: return
        item.isVisible = state is AddExtenderViewModel.AddExtenderState.Failed && fragment.firstRegister == false
    }
}

/** Result of the setup chain: the accessory id. */
class SetupSuccessHandler(private val viewModel: AddExtenderViewModel) : (Any) -> Unit {
    override fun invoke(accessoryId: Any) = viewModel.onSetupSucceeded(accessoryId.toString())
}

class SetupErrorHandler(private val viewModel: AddExtenderViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onSetupFailed(error)
}

/** Result of the reconnect (accessorySetup.connectAccessory): the accessory id. */
class ConnectSuccessHandler(private val viewModel: AddExtenderViewModel) : (Any) -> Unit {
    override fun invoke(accessoryId: Any) = viewModel.onSetupSucceeded(accessoryId.toString())
}

class ConnectErrorHandler(private val viewModel: AddExtenderViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = viewModel.onSetupFailed(error)
}
