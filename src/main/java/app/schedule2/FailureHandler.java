/*
 * RxJava consumer for a failure that ignores the throwable and pushes false onto the view model's
 * enabled subject.
 */
package app.schedule2;

import io.reactivex.rxjava3.functions.Consumer;

public final class FailureHandler implements Consumer {
    private final ScheduleEditViewModel viewModel;

    public void accept(Object throwable) {
        viewModel.enabled.onNext(false);
    }

    public FailureHandler(ScheduleEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
