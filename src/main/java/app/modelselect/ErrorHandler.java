/*
 * Shows the received error through the fragment's BaseFragment.showError and returns Unit, as a
 * Function1 callback must.
 */
package app.modelselect;

import dialogs.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {
    public final ModelSelectFragment viewModel;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        BaseFragment fragment = this.viewModel;
        fragment.showError(error);
        return Unit.INSTANCE;
    }

    public ErrorHandler(ModelSelectFragment viewModel) {
        this.viewModel = viewModel;
    }
}
