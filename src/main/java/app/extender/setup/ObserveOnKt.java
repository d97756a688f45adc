package app.extender.setup;

import w.Intrinsics;

import z5.Observable;

public final class ObserveOnKt {

    public static Observable observeOnScheduler(b7.b_2 subject, String description) {
        Observable observable = subject.observeOn(b6.a_2.a());
        // Fails fast, quoting the caller's description, if observeOn produced null.
        Intrinsics.checkNotNullExpressionValue(observable, description);
        return observable;
    }
}
