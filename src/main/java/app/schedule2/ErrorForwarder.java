/*
 * Kotlin one-argument function that takes a Throwable, pushes it onto the view model's errors
 * subject and returns Unit, so it can serve as an error callback.
 */
package app.schedule2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda implements Function1 {
    private final ScheduleEditViewModel viewModel;

    public Object invoke(Object arg) {
        Throwable error = (Throwable) arg;
        // A null error fails here, naming the parameter "it", before anything is emitted.
        Intrinsics.checkNotNullParameter(error, "it");
        viewModel.errors.onNext(error);
        return Unit.INSTANCE;
    }

    public ErrorForwarder(ScheduleEditViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
