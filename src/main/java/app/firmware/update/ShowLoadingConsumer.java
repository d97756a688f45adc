/*
 * Raises the busy flag when given a Disposable, which is otherwise ignored.
 */
package app.firmware.update;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final FirmwareUpdateViewModel viewModel;

    public ShowLoadingConsumer(FirmwareUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void accept(Object obj) {
        Disposable it = (Disposable)obj;
        viewModel.busy.onNext(true);
    }
}
