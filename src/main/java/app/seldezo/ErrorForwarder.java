package app.seldezo;

import func.ThrowingConsumer;

/**
 * Passes each error unchanged to the view model's inherited errors stream.
 */
public final class ErrorForwarder<T> implements ThrowingConsumer {
    public final SeldeZoViewModel viewModel;

    public ErrorForwarder(SeldeZoViewModel seldeZoViewModel) {
        this.viewModel = seldeZoViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.viewModel.errors.onNext(th);
    }
}
