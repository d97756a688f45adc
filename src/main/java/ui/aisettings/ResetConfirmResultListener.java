/*
 * Runs the AI training reset once the confirmation dialog returns a result. It reads the selected
 * mode key and the place id at that moment and takes one settings version. It applies
 * AiSettingsFetchStep with these values, then runs the repository's fetchSettings. On completion
 * it refetches both statuses. An error anywhere goes to the view model's errors instead of to the
 * refresh.
 */
package ui.aisettings;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Objects;

import app.ai.AiSettingsFetchStep;
import app.ai.AiSettingsRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import jp.co.norrinex.remotecontroller.screen.settings.aidatasettings.AiDataSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * リセット確認ダイアログリスナー
 */
public final class ResetConfirmResultListener implements FragmentResultListener {
    public final AiDataSettingsActivity activity;

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle result) {
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
        AiDataSettingsActivity settingsActivity = activity;
        AiSettingsViewModel viewModel = settingsActivity.getViewModel();
        String statusMode = viewModel.selectedKeyId;
        // Without a selected mode key the result is ignored: no request is made and enabled is
        // left unchanged.
        if (statusMode != null) {
            AiSettingsRepository aiService = viewModel.aiService;
            int placeId = viewModel.placeId;
            Objects.requireNonNull(aiService);
            Intrinsics.checkNotNullParameter(statusMode, "stMode");
            // take(1) uses only the first version emitted. If no version ever arrives, the chain
            // never finishes and enabled stays true until the subscription is disposed.
            Disposable subscribe = SubscribersKt.subscribeBy(
                    aiService.settingsRepository.version.take(1L)
                            .flatMapCompletable(new AiSettingsFetchStep<>(aiService, placeId, statusMode))
                            .andThen(aiService.settingsRepository.fetchSettings())
                            .doOnSubscribe(new ModeLoadingStartConsumer<>(viewModel))
                            .doFinally(new ModeLoadingEndAction(viewModel))
                            .observeOn(AndroidSchedulers.mainThread()),
                    new ModeChangeErrorHandler(viewModel),
                    new RefreshStatusAction(viewModel));
            viewModel.disposables.add(subscribe);
        }
    }

    public ResetConfirmResultListener(AiDataSettingsActivity activity, String requestKey, int dialogCode) {
        this.activity = activity;
    }
}
