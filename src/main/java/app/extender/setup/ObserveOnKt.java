/*
 * Re-emits a PublishSubject's events on the Android main thread. description is the message used
 * by the Kotlin non-null check on the result.
 */
package app.extender.setup;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class ObserveOnKt {

    public static Observable observeOnScheduler(io.reactivex.subjects.PublishSubject subject, String description) {
        Observable observable = subject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, description);
        return observable;
    }
}
