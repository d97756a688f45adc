package app.keypad;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * subscribeBy for Java callers: a null onError or onComplete (marked in mask, bit 1 and bit 2)
 * takes RxKotlin's default, so an unhandled error goes to RxJavaPlugins.
 */
final class FlowableSubscriber {
    private FlowableSubscriber() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Disposable subscribe(Flowable flowable, Function1 onError, Function0 onComplete, Function1 onNext, int mask) {
        Function1<Throwable, Unit> errors = (mask & 1) != 0 || onError == null
                ? e -> {
                    RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
                    return Unit.INSTANCE;
                }
                : onError;
        Function0<Unit> completion = (mask & 2) != 0 || onComplete == null ? () -> Unit.INSTANCE : onComplete;
        return SubscribersKt.subscribeBy(flowable, errors, completion, onNext);
    }
}
