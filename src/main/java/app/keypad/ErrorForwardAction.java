/*
 * Error callback for RemoteKeyViewModel that forwards authorization failures to the view model's
 * errors stream and only logs the rest.
 */
package app.keypad;
import timber.log.Timber;

import app.remote.ApiError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwardAction extends Lambda implements Function1 {
    public final RemoteKeyViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public ErrorForwardAction(RemoteKeyViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // Only ApiError.UnauthorizationError reaches errors.onNext. Any other Throwable goes to
        // Timber.e and never reaches observers of errors.
        if (th instanceof ApiError.UnauthorizationError) {
            this.viewModel.errors.onNext(th);
        } else {
            Timber.e(th);
        }
    }
}
