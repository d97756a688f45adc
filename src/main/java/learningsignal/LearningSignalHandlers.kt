package learningsignal

import androidx.fragment.app.DialogFragment
import dialogs.MessageDialogFragment
import dialogs.SimpleDialogFragment
import jp.co.norrinex.remotecontroller.R
import jp.co.norrinex.remotecontroller.screen.learning.LearningSignalActivity
import remote.learning.LearningError

/** The learning screen's view model under the name that LearningSignalActivity imports. */
typealias ClickViewModel = click.ClickViewModel

/** Ends the learning screen. */
class FinishHandler(private val activity: LearningSignalActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.finish()
    }
}

/** Shows the progress while true (the extender is searched), hides it when false. */
class ProgressHandler(private val activity: LearningSignalActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) activity.showProgress() else activity.hideProgress()
    }
}

/**
 * Shows the learning dialog while true (the extender waits for the signal of the user's remote),
 * dismisses it when false.
 */
class LearningDialogHandler(private val activity: LearningSignalActivity) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val manager = activity.supportFragmentManager
        val shown = manager.findFragmentByTag(TAG) as? DialogFragment
        if (show) {
            if (shown == null) {
                MessageDialogFragment.newInstance(activity.getString(R.string.learning_waiting), 0, false).apply {
                    isCancelable = false
                }.show(manager, TAG)
            }
        } else {
            shown?.dismissAllowingStateLoss()
        }
    }

    private companion object {
        const val TAG = "learning-dialog"
    }
}

/**
 * A learning error that allows another try is shown over the screen, which stays; one that does not
 * is shown with OK, which ends the screen (LearningSignalActivity.onResult). A failed API call
 * (ConnectionError) and every other error go to the base activity's error display.
 */
class ErrorHandler(private val activity: LearningSignalActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (error) {
            is LearningError.ContinuableError ->
                MessageDialogFragment.newInstance(activity.getString(R.string.learning_error_retry), 0, false)
                    .show(activity.supportFragmentManager, "learning-error")
            is LearningError.NonContinuableError -> {
                val message = if (error.reason == LearningError.LearningErrorCode.CONNECT_FAILED)
                    R.string.Xxx_x_dialog_connection_error_message else R.string.learning_error_failed
                val text = activity.getString(message)
                SimpleDialogFragment().apply {
                    arguments = androidx.core.os.bundleOf("message-key" to text)
                    isCancelable = false
                }.show(activity.supportFragmentManager, "learning-error")
            }
            is LearningError.ConnectionError -> activity.showError(error.error ?: error)
            else -> activity.showError(error)
        }
    }
}
