/*
 * Forwards upgrade-server progress, given in percent, to the emitter as a fraction, and completes
 * the emitter once progress reaches 100.
 */
package app.firmware;

import accessory.link.DoubleCallback;

import timber.log.Timber;


import io.reactivex.ObservableEmitter;

public final class WifiUpgradeProgress implements DoubleCallback {
    public final ObservableEmitter emitter;

    public WifiUpgradeProgress(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onProgress(double progress) {
        Timber.d("Wi-Fi Module Upgrading... " + progress);
        Double value = progress / 100.0;
        emitter.onNext(value);
        // For example, 100 emits 1.0 and then completes. Because the check is >=, any report above
        // 100 also completes.
        if (progress >= 100.0) {
            emitter.onComplete();
        }
    }
}
