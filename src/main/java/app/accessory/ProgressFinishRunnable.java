/*
 * Action used in doFinally of the register chain; it pushes false into the view model's enabled
 * subject, ending the busy state however the chain ends.
 */
package app.accessory;

import io.reactivex.functions.Action;

public final class ProgressFinishRunnable implements Action {
    public final PlaceRegisterViewModel viewModel;

    @Override
    public final void run() {
        viewModel.enabled.onNext(Boolean.FALSE);
    }

    public ProgressFinishRunnable(PlaceRegisterViewModel placeRegisterViewModel) {
        this.viewModel = placeRegisterViewModel;
    }
}
