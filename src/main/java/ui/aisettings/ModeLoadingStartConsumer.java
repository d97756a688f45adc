/*
 * The doOnSubscribe step of the reset chain: sets the view model's enabled flag to true as soon as
 * the reset request is subscribed.
 */
package ui.aisettings;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * ローディング開始コンシューマ
 */
public final class ModeLoadingStartConsumer<T> implements Consumer<Disposable> {
    public final AiSettingsViewModel viewModel;

    public ModeLoadingStartConsumer(AiSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Disposable disposable) {
        viewModel.enabled.onNext(true);
    }
}
