/*
 * Clears both the busy and the update-in-progress flags, undoing ShowLoadingConsumer and
 * StartUpdateConsumer.
 */
package app.firmware.update;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {

    public final FirmwareUpdateViewModel viewModel;

    public HideLoadingAction(FirmwareUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void run() {
        viewModel.busy.onNext(false);
        viewModel.updateInProgress.onNext(false);
    }
}
