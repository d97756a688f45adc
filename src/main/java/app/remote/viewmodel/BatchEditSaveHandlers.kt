package app.remote.viewmodel

import app.rennevo.BatchOperationState
import io.reactivex.functions.Consumer
import jp.co.norrinex.remotecontroller.model.BatchOperationInfo

/**
 * Runs when saving the batch operation fails, before the error reaches the subscriber: the save
 * has ended, so the progress flag goes off.
 */
class SaveResultMapper(private val viewModel: BatchEditViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.enabled.onNext(false)
    }
}

/**
 * The error of a failed save is passed on to the screen through the view model's errors stream.
 */
class SaveErrorHandler(private val viewModel: BatchEditViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.errors.onNext(error)
    }
}

/**
 * After a successful save the progress flag goes off, the batch info is stored as the current one,
 * and the screen goes back to where the editor was opened from (BatchOperationState.currentScreen,
 * as the close button does).
 */
class SaveSuccessHandler(
    private val viewModel: BatchEditViewModel,
    private val info: BatchOperationInfo
) : () -> Unit {
    override fun invoke() {
        viewModel.enabled.onNext(false)
        BatchOperationState.batchInfo = info
        viewModel.eventSubject.onNext(BatchOperationState.currentScreen)
    }
}
