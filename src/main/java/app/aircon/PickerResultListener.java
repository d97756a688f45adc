/*
 * Handles the value picked in the generic picker. It first marks the view model enabled. It then
 * takes only the first emitted settings version, sends the selected item through
 * TerminalInfoSender and refetches the settings. On an error, enabled is set back to false and the
 * throwable is forwarded to the errors subject.
 */
package app.aircon;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import terminalinfo.TerminalInfoSender;
import terminalinfo.TimeToGoOutRepository;
import io.reactivex.rxkotlin.DisposableKt;

public final class PickerResultListener implements FragmentResultListener {

    public PickerResultListener(AirConFragment aircon, PickerModel model) {
        this.fragment = aircon;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int selectedItem = bundle.getInt("select-item-key");
        AirConFragment aircon2 = this.fragment;
        int noValue = AirConFragment.NO_VALUE;
        HomeViewModel vm = aircon2.getViewModel();
        vm.enabled.onNext(Boolean.TRUE);
        TimeToGoOutRepository manager = vm.terminalInfoManager;
        Disposable subscription = SubscribersKt.subscribeBy(manager.settingsRepository.version.take(1L)
                .flatMapCompletable(new TerminalInfoSender<>(manager, selectedItem))
                .andThen(manager.settingsRepository.fetchSettings())
                .doOnError(new ErrorResetConsumer<>(vm)), new ErrorForwardLambda(vm), EmptyAction.INSTANCE);
        // Adding the subscription to the view model's composite disposable lets it be disposed
        // together with the view model's other work.
        DisposableKt.addTo(subscription, vm.compositeDisposable);
    }

    public final AirConFragment fragment;
}
