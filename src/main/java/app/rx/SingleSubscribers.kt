package app.rx

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Subscribes the bindings' one-shot requests with an error and a completion callback.
 */
object SingleSubscribers {
    @JvmStatic
    fun subscribe(source: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        source.subscribeBy(onError = onError, onComplete = onComplete)
}
