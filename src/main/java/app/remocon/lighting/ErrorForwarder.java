/*
 * Passes every error it receives unchanged to the view model's errors stream, where the screen can
 * report it; a null error fails the non-null check before anything is forwarded.
 */
package app.remocon.lighting;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ErrorForwarder extends Lambda implements Function1 {
    public ErrorForwarder(KeyCodeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final KeyCodeViewModel viewModel;

    public Object invoke(Object value) {
        Throwable it = (Throwable) value;
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.errors.onNext(it);
        return Unit.INSTANCE;
    }
}
