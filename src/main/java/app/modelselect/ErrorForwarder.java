/*
 * Pushes the received error onto the view model's errors subject and returns Unit. changeModelItem
 * uses it as the error handler of its update.
 */
package app.modelselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorForwarder implements Function1 {
    public final ModelSelectViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        viewModel.errors.onNext(error);
        return Unit.INSTANCE;
    }

    public ErrorForwarder(ModelSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
