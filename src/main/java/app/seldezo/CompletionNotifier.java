/*
 * An RxJava Action that pushes one Unit event onto the view model's completionSubject, which
 * getFinishSubject returns.
 */
package app.seldezo;

import kotlin.Unit;

import io.reactivex.functions.Action;

public final class CompletionNotifier implements Action {
    public final SeldeZoViewModel viewModel;

    public CompletionNotifier(SeldeZoViewModel seldeZoViewModel) {
        this.viewModel = seldeZoViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.completionSubject.onNext(Unit.INSTANCE);
    }
}
