/*
 * Sets the view model's enabled flag to false when the watched deletion ends, because doOnEvent
 * calls it on success with null as well as on failure.
 */
package app.remocon.lighting;
import io.reactivex.functions.Consumer;

public final class FailureHandler<T> implements Consumer {
    public FailureHandler(KeyCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final KeyCodeViewModel viewModel;

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        viewModel.enabled.onNext(false);
    }
}
