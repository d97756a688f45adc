package app.firmware;

import accessory.link.DoubleCallback;

import logging.Logger;

import app.reactive.operators.a0_2;

import z5.r_2;

/**
 * Forwards server progress as a fraction; 100.0 is sent as 1.0, then completes the stream. Any
 * value of 100 or more completes it.
 */
public final class WifiUpgradeProgress implements DoubleCallback {
    public final r_2 emitter;

    public WifiUpgradeProgress(r_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onProgress(double progress) {
        Logger.debug("Wi-Fi Module Upgrading... " + progress);
        Double value = progress / 100.0;
        ((a0_2.a_2) emitter).onNext(value);
        if (progress >= 100.0) {
            ((a0_2.a_2) emitter).onComplete();
        }
    }
}
