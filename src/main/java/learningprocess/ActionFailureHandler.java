package learningprocess;

import click.ClickViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A failed learning (a LearningError) or a failed store of the code goes to the screen's error
 * display.
 */
public final class ActionFailureHandler extends Lambda implements Function1 {
    public final ClickViewModel viewModel;

    public ActionFailureHandler(ClickViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        viewModel.getErrorSubject().onNext(error);
        return Unit.INSTANCE;
    }
}
