package app.seldezo;

import func.ThrowingConsumer;

/**
 * On any error, sets the inherited enabled flag to false. The error itself is not inspected.
 */
public final class FailureFlagSetter<T> implements ThrowingConsumer {
    public final SeldeZoViewModel viewModel;

    public FailureFlagSetter(SeldeZoViewModel seldeZoViewModel) {
        this.viewModel = seldeZoViewModel;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.viewModel.enabled.onNext(Boolean.FALSE);
    }
}
