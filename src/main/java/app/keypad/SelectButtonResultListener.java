/*
 * Handles the learning-confirmation dialog result for one pending key. A button value of -2 starts
 * learning that key through the view model's learning service. A value of -1 hands a
 * LearningSignal action for the television to the navigator.
 */
package app.keypad;
import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import app.home.PlaceRootNavigator;
import java.util.Objects;
import jp.co.norrinex.remotecontroller.model.DeviceID;
import jp.co.norrinex.remotecontroller.model.keycode.AVKeyCode;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class SelectButtonResultListener implements FragmentResultListener {
    public final TelevisionFragment fragment;
    public final Triple<Integer, String, ? extends AVKeyCode> pendingKey;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Bundle.getInt returns 0 when "select-button-type" is absent. 0 matches neither branch,
        // so such a result is ignored, as is any value other than -1 or -2.
        int i = bundle.getInt("select-button-type");
        TelevisionFragment televisionFragment = this.fragment;
        Triple<Integer, String, ? extends AVKeyCode> key = this.pendingKey;
        int i2 = TelevisionFragment.INITIAL_STATE;
        Objects.requireNonNull(televisionFragment);
        if (i != -2) {
            if (i == -1) {
                televisionFragment.getNavigationViewModel().handleAction(new PlaceRootNavigator.NavAction.LearningSignal(key, DeviceID.TELEVISION));
            }
        } else {
            RemoteKeyViewModel viewModel = televisionFragment.getViewModel();
            AVKeyCode keyCode = (AVKeyCode) key.getThird();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(keyCode, "keyCode");
            // loading is set to true before learn starts. doOnEvent then runs ErrorFlagConsumer on
            // both completion and error, before the subscribe callbacks.
            viewModel.loading.onNext(Boolean.TRUE);
            // Success does nothing further and errors go to ErrorForwarder. The subscription is
            // held in the view model's disposables, not the fragment's.
            Disposable subscription = (viewModel.learningService.learn(viewModel.placeId, DeviceID.TELEVISION, keyCode.getValue()).doOnEvent(new ErrorFlagConsumer<>(viewModel))).subscribe(() -> { }, new ErrorForwarder(viewModel)::invoke);
            viewModel.disposables.add(subscription);
        }
    }

    public SelectButtonResultListener(TelevisionFragment televisionFragment, Triple<Integer, String, ? extends AVKeyCode> key) {
        this.fragment = televisionFragment;
        this.pendingKey = key;
    }
}
