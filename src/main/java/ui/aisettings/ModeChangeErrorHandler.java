/*
 * Error handler for the reset chain in ResetConfirmResultListener: passes its Throwable to the
 * view model's errors subject.
 */
package ui.aisettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 *  エラーハンドラ ラムダ
 */
public final class ModeChangeErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AiSettingsViewModel viewModel;

    public ModeChangeErrorHandler(AiSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        // A null error throws here instead of reaching the subject.
        Intrinsics.checkNotNullParameter(error, "it");
        viewModel.errors.onNext(error);
        return Unit.INSTANCE;
    }
}
