/*
 * The doFinally step of fetchStatus: sets enabled to false when a status fetch ends, however it
 * ends.
 */
package ui.aisettings;

import io.reactivex.functions.Action;

/**
 *  ローディング終了時アクション
 */
public final class FetchLoadingEndAction implements Action {
    public final AiSettingsViewModel viewModel;

    public FetchLoadingEndAction(AiSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // func.Action
    public final void run() {
        viewModel.enabled.onNext(false);
    }
}
