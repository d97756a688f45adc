/*
 * Forwards each throwable it receives to the view model's errors subject via onNext, so failures
 * from a subscription reach whoever observes that stream.
 */
package app.aircon;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwardLambda extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public ErrorForwardLambda(HomeViewModel vm) {
        super(1);
        this.viewModel = vm;
    }

    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.errors.onNext(it);
        return Unit.INSTANCE;
    }

    public final HomeViewModel viewModel;
}
