/*
 * Hands the busy indicator over to the update-in-progress indicator: busy goes false and
 * updateInProgress goes true, ignoring the Disposable it receives.
 */
package app.firmware.update;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class StartUpdateConsumer<T> implements Consumer {

    public final FirmwareUpdateViewModel viewModel;

    public StartUpdateConsumer(FirmwareUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        Disposable it = (Disposable) obj;
        viewModel.busy.onNext(false);
        viewModel.updateInProgress.onNext(true);
    }
}
