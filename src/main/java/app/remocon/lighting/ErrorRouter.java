/*
 * Handles errors from sending a key. Only an ApiError.UnauthorizationError is forwarded to the
 * view model's errors stream for the screen to react to; every other error is only logged through
 * Timber and is never shown to the user.
 */
package app.remocon.lighting;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.Unit;

import app.remote.ApiError;

public final class ErrorRouter extends Lambda implements Function1 {
    public ErrorRouter(KeyCodeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final KeyCodeViewModel viewModel;

    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(error, "it");
        if ((error instanceof ApiError.UnauthorizationError)) {
            viewModel.errors.onNext(error);
        } else {
            Timber.e(error);
        }

        return Unit.INSTANCE;
    }
}
