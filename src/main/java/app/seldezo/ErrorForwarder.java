/*
 * An RxJava Consumer that casts each value it receives to Throwable and pushes it onto the view
 * model's errors stream.
 */
package app.seldezo;

import io.reactivex.functions.Consumer;

public final class ErrorForwarder<T> implements Consumer {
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
