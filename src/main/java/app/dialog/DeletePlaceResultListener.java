/*
 * Handles the delete-place dialog's result by dismissing that dialog and then running the place
 * removal through the view model. The stream reads one place status, turns it into a removal
 * through PlaceSettingsLoader and fetches settings afterwards. The enabled subject is set true at
 * the start and set false again in doFinally. Errors go to ErrorForwarder, and the subscription is
 * added to the view model's disposables.
 */
package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import io.reactivex.disposables.Disposable;

import jp.co.norrinex.remotecontroller.screen.settings.root.SettingsRootFragment;

import place.PlaceActionDeps;
import place.PlaceSettingsLoader;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePlaceResultListener implements FragmentResultListener {

    public final SettingsRootFragment fragment;

    public DeletePlaceResultListener(SettingsRootFragment settingsRootFragment) {
        fragment = settingsRootFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        {
            SettingsRootFragment settingsRootFragment = fragment;
            FragmentActivity activity = settingsRootFragment.getActivity();
            // With no activity attached nothing happens, and the removal does not run.
            if (activity != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                if (manager != null) {
                    Fragment dialog = manager.findFragmentByTag("DeletePlaceDialogFragment");
                    // If no fragment has that tag, the removal still runs.
                    if (dialog != null) {
                        ((DialogFragment) dialog).dismiss();
                    }
                    RemoteViewModel viewModel = settingsRootFragment.getViewModel();
                    viewModel.enabled.onNext(Boolean.TRUE);
                    PlaceActionDeps placeLoader = viewModel.placeUnregisterService;
                    // take(1) uses only the current status, so the chain completes instead of
                    // following later updates. fetchSettings is subscribed only after the removal
                    // completes, and an error skips it. doFinally resets enabled on completion,
                    // error or disposal.
                    Disposable disposable = SubscribersKt.subscribeBy(placeLoader.placeManager.placeStatus.take(1L)
                            .flatMapCompletable(new PlaceSettingsLoader<>(placeLoader))
                            .andThen(placeLoader.settingsRepository.fetchSettings())
                            .doFinally(() -> viewModel.enabled.onNext(Boolean.FALSE)), new ErrorForwarder(viewModel), () -> Unit.INSTANCE);
                    // Disposing that container stops a request that is still running.
                    DisposableKt.addTo(disposable, viewModel.disposables);
                }
            }
        }
    }
}
