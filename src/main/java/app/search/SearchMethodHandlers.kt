package app.search

import app.home.PlaceRootNavigator
import dialogs.BaseFragment

/** Runs a navigation request of the search method screen on its activity. */
class NavigateHandler(private val fragment: BaseFragment) : (PlaceRootNavigator.NavAction) -> Unit {
    override fun invoke(action: PlaceRootNavigator.NavAction) {
        PlaceRootNavigator(fragment.requireActivity()).handleAction(action)
    }
}

/** Shows an error of the view model on the screen. */
class ErrorHandler(private val fragment: BaseFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = fragment.showError(error)
}

/** Shows or hides the progress indicator as the view model reports work. */
class ProgressHandler(private val fragment: BaseFragment) : (Boolean) -> Unit {
    override fun invoke(busy: Boolean) = if (busy) fragment.showProgress() else fragment.hideProgress()
}
