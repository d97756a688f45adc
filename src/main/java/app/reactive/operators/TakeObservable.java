/*
 * Operator that forwards at most limit items from the source, then disposes the upstream and
 * completes. Each subscriber gets its own TakeObserver with its own remaining counter. The done
 * flag stops further events after completion or error.
 */
package app.reactive.operators;

import app.disposable2.Disposable;
import app.rx.Publisher;
import app.rx.Subscriber;
import app.rx.internal.DisposableUtil;
import app.rx.internal.EmptyUtil;
import app.rx.support.RxSchedulerUtils;

public final class TakeObservable<T> extends UpstreamObservable<T, T> {

    /**
     * A limit of 0 completes at subscription time without forwarding any items.
     */
    public final long limit;

    public TakeObservable(Publisher<T> source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new TakeObserver<T>(s, limit));
    }

    public static final class TakeObserver<T> implements Subscriber<T>, Disposable {
        public Disposable upstream;
        public final Subscriber<? super T> downstream;
        public long remaining;
        public boolean done;

        public TakeObserver(Subscriber<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableUtil.validate(upstream, d)) {
                this.upstream = d;

                // With nothing to take, the upstream is disposed and the downstream completes
                // through EmptyUtil without ever receiving this observer.
                if (remaining == 0L) {
                    done = true;
                    d.dispose();
                    EmptyUtil.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T value) {
            if (!done) {
                long r = remaining;
                // The counter is decremented before the check. For limit 2, the first item has r=2
                // and left=1 and is forwarded; the second has r=1 and left=0, is forwarded, and
                // then triggers completion. A negative limit forwards nothing.
                long left = remaining = r - 1L;
                if (r > 0) {
                    boolean stop = left == 0L;

                    downstream.onNext(value);

                    // Completion comes after the last item is forwarded, so the downstream
                    // receives exactly limit items.
                    if (stop) {
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error that arrives after completion goes to the global error handler instead of
            // the downstream.
            if (done) {
                RxSchedulerUtils.onError(e);
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // The upstream is disposed on completion, so the source stops producing past the
                // limit.
                upstream.dispose();
                downstream.onComplete();
            }
        }
    }
}
