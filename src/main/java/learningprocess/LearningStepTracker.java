package learningprocess;

import click.ClickViewModel;
import io.reactivex.functions.Action;

/**
 * Ends the learning step, whether the code was stored or not: the learning dialog goes away.
 */
public final class LearningStepTracker<T> implements Action {
    public final ClickViewModel viewModel;

    public LearningStepTracker(ClickViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.onNext(Boolean.FALSE);
    }
}
