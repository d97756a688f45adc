package app.rx;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Subscribing with Kotlin callbacks from Java, as RxKotlin's subscribeBy does. */
public final class Disposables {
    private Disposables() {
    }

    /**
     * Subscribes to the Completable. defaults tells which callbacks were left out, as in Kotlin's
     * default arguments: bit 1 onError, bit 2 onComplete; a left-out or null onError hands the
     * error to RxJavaPlugins, a left-out onComplete does nothing.
     */
    public static Disposable subscribeBy(Completable completable, Function1<? super Throwable, Unit> onError,
            Function0<Unit> onComplete, int defaults) {
        Function1<? super Throwable, Unit> errorCallback = (defaults & 1) != 0 ? null : onError;
        Function0<Unit> completeCallback = (defaults & 2) != 0 ? null : onComplete;
        return completable.subscribe(
                () -> {
                    if (completeCallback != null) {
                        completeCallback.invoke();
                    }
                },
                error -> {
                    if (errorCallback != null) {
                        errorCallback.invoke(error);
                    } else {
                        io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(error));
                    }
                });
    }
}
