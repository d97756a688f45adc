/*
 * The doFinally step of the reset chain: sets enabled to false when the reset ends, however it
 * ends.
 */
package ui.aisettings;

import io.reactivex.functions.Action;

/**
 *  ローディング終了時アクション
 */
public final class ModeLoadingEndAction implements Action {
    public final AiSettingsViewModel viewModel;

    public ModeLoadingEndAction(AiSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // func.Action
    public final void run() {
        viewModel.enabled.onNext(false);
    }
}
