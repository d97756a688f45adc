package app.keypad;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failed key emit: the error goes to the view model's emitErrors, which the key screen shows in
 * its confirm-error dialog.
 */
public final class EmitErrorCallback implements Function1<Throwable, Unit> {
    public final RemoteKeyViewModel viewModel;

    public EmitErrorCallback(RemoteKeyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable error) {
        viewModel.emitErrors.onNext(error);
        return Unit.INSTANCE;
    }
}
