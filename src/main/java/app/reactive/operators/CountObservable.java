/*
 * Single-valued operator that subscribes to a source and, when the source completes, emits how
 * many items it received. subscribeActual wraps each downstream observer in its own CountObserver.
 * provider returns a CountFlowable built over the same source.
 */
package app.reactive.operators;

import app.disposable2.Disposable;
import app.rx.ModeSingle;
import app.rx.Observable;
import app.rx.Publisher;
import app.rx.SingleObserver;
import app.rx.Subscriber;
import app.queue.IterableSource;
import app.rx.internal.DisposableUtil;

public final class CountObservable<T> extends ModeSingle<Long> implements IterableSource<Long> {

    public final Publisher<T> source;

    public CountObservable(Publisher<T> source) {
        this.source = source;
    }


    @Override
    public Observable<Long> provider() {
        return new CountFlowable<>(source);
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> downstream) {
        source.subscribe(new CountObserver(downstream));
    }

    public static final class CountObserver implements Subscriber<Object>, Disposable {
        public final SingleObserver<? super Long> downstream;

        public Disposable upstream;

        /**
         * Each subscription has its own count, which starts at 0, so an empty source completes
         * with 0. It is a plain long, so it relies on onNext calls arriving one at a time.
         */
        public long count;

        public CountObserver(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Disposing cancels the upstream and marks this observer as disposed.
            upstream.dispose();
            upstream = DisposableUtil.DISPOSED;
        }


        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored and passed on only when validate accepts it, and the
            // downstream receives this observer, not the raw upstream, as its disposable.
            if (DisposableUtil.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }


        @Override
        public void onNext(Object t) {
            // Items are counted but not kept; for example, three items followed by completion emit
            // 3.
            count++;
        }


        @Override
        public void onError(Throwable t) {
            // On error the partial count is discarded and only the error reaches the downstream.
            upstream = DisposableUtil.DISPOSED;
            downstream.onError(t);
        }


        @Override
        public void onComplete() {
            upstream = DisposableUtil.DISPOSED;
            downstream.onSuccess(count);
        }
    }
}
