/*
 * Error consumer that ignores the error and pushes false onto the view model's enabled subject,
 * undoing the true that changeModelItem set.
 */
package app.modelselect;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer<T> implements Consumer {
    public final ModelSelectViewModel viewModel;

    @Override
    public void accept(Object o) {
        viewModel.enabled.onNext(Boolean.FALSE);
    }

    public LoadErrorConsumer(ModelSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
