/*
 * A zero-argument Kotlin function object that emits one event on the ClickViewModel's
 * finishSubject each time it is invoked, then returns Unit.
 */
package learningprocess;

import click.ClickViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The learned code is stored: the learning screen ends.
 */
public final class ActionSuccessHandler extends Lambda implements Function0 {
    public final ClickViewModel viewModel;

    public ActionSuccessHandler(ClickViewModel viewModel) {
        // Arity 0 tells Kotlin's Lambda base that this is a Function0.
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.finishSubject.onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
