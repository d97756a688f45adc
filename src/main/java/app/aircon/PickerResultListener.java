package app.aircon;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import io.reactivex.disposables.Disposable;
import rx.Subscribers;
import terminal.SelectedValueMapper;
import terminal.TerminalInfoManager;
import util.DisposableExt;

public final class PickerResultListener implements FragmentResultListener {

    public PickerResultListener(AirConFragment aircon, PickerModel model) {
        this.fragment = aircon;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // Defaults to 0 when the result has no "select-item-key".
        int selectedItem = bundle.getInt("select-item-key");
        AirConFragment aircon2 = this.fragment;
        int noValue = AirConFragment.NO_VALUE;
        HomeViewModel vm = aircon2.getViewModel();
        // enabled goes true before the request. ErrorResetConsumer sets it back to false if the
        // chain fails.
        vm.enabled.onNext(Boolean.TRUE);
        TerminalInfoManager manager = vm.terminalInfoManager;
        // Failures are published on vm.errors through ErrorForwardLambda. The subscription is tied
        // to vm.compositeDisposable.
        Disposable subscription = Subscribers.subscribeBy(manager.repository.terminalInfo.A(1L)
                .q(new SelectedValueMapper<>(manager, selectedItem))
                .d(manager.repository.schedulers())
                .h(new ErrorResetConsumer<>(vm)), new ErrorForwardLambda(vm), null, 2);
        DisposableExt.addTo(subscription, "$this$addTo", vm.compositeDisposable, "compositeDisposable", subscription);
    }

    public final AirConFragment fragment;
}
