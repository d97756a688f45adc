/*
 * An RxJava error Consumer that pushes false onto the view model's enabled stream whenever a
 * Throwable arrives, whatever the error is.
 */
package app.seldezo;

import io.reactivex.functions.Consumer;

public final class FailureFlagSetter<T> implements Consumer {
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
