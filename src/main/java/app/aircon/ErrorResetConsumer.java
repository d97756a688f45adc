/*
 * Emits false on the view model's enabled subject whenever an error passes through; the throwable
 * itself is not inspected.
 */
package app.aircon;

import io.reactivex.functions.Consumer;

public final class ErrorResetConsumer<T> implements Consumer<Throwable> {

    public ErrorResetConsumer(HomeViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public final void accept(Throwable it) {
        this.viewModel.enabled.onNext(Boolean.FALSE);
    }

    public final HomeViewModel viewModel;
}
