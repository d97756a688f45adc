/*
 * Maps each upstream item to a single-value source and emits only the results of the most recent
 * one: a new item disposes any inner source still pending and replaces it. The current reference
 * holds the latest inner observer, and drain, guarded by the AtomicInteger work counter, is the
 * only place that signals downstream, which serializes values from the upstream and inner threads.
 * Errors gather in an AtomicThrowable; without delayErrors the first error disposes everything and
 * is emitted at once, while with delayErrors an upstream or inner error waits until upstream is
 * done and no inner is pending.
 */
package operators;

import app.disposable2.Disposable;
import func.ThrowingFunction;
import helper.DisposableHelper;
import app.rx.support.RxSchedulerUtils;
import reactive.Observable;
import reactive.Observer;
import reactive.SingleObserver;
import reactive.SingleSource;
import scalar.ScalarSupport;
import support.AtomicThrowable;
import support.ThrowableHelper;
import util.AppUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMap<T, R> extends Observable<R> {

    public final Observable<T> source;

    public final ThrowingFunction<? super T, ? extends SingleSource<? extends R>> mapper;

    public final boolean delayErrors;

    public SingleFlatMap(Observable<T> source, ThrowingFunction<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // When ScalarSupport handles the source itself, no observer is created or subscribed.
        if (!ScalarSupport.trySubscribeScalar(source, mapper, observer)) {
            source.subscribe(new FlatMapSingleObserver<>(observer, mapper, delayErrors));
        }
    }

    /**
     * The inherited AtomicInteger is drain's work counter.
     */
    public static final class FlatMapSingleObserver<T, R> extends AtomicInteger implements Observer<T>, Disposable {

        public final Observer<? super R> downstream;

        public final ThrowingFunction<? super T, ? extends SingleSource<? extends R>> mapper;

        public final AtomicThrowable errors;

        /**
         * Null when no inner is pending or its item has been taken, EMPTY after termination or
         * disposal, otherwise the inner for the latest item.
         */
        public final AtomicReference<InnerSingleObserver<R>> current;

        public final boolean delayErrors;

        public Disposable upstream;

        public volatile boolean cancelled;

        public volatile boolean done;

        public FlatMapSingleObserver(Observer<? super R> actual, ThrowingFunction<? super T, ? extends SingleSource<? extends R>> mapper, boolean delayErrors) {
            this.downstream = actual;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.current = new AtomicReference<>();
        }

        // Marks that no further inner sources may be subscribed.
        public static final InnerSingleObserver<Object> EMPTY = new InnerSingleObserver<>(null);


        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription and keeps the first.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Passing itself lets a downstream dispose reach both the upstream and the pending
                // inner.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            InnerSingleObserver<R> current = this.current.get();
            if (current != null) {
                // Example: items A then B: if A's single has not yet succeeded it is disposed, so
                // only B's value can reach downstream.
                DisposableHelper.dispose(current);
            }

            SingleSource<? extends R> source;

            try {
                // A null SingleSource becomes a NullPointerException and is handled like any other
                // mapper failure.
                source = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null SingleSource");
            } catch (Throwable ex) {
                AppUtils.throwIfFatal(ex);
                upstream.dispose();
                // EMPTY stops the loop below and any later item from subscribing a new inner.
                this.current.getAndSet((InnerSingleObserver<R>) EMPTY);
                onError(ex);
                return;
            }

            InnerSingleObserver<R> observer = new InnerSingleObserver<>(this);

            for (; ; ) {
                current = this.current.get();
                // An item arriving after termination or disposal is dropped without subscribing
                // its source.
                if (current == EMPTY) {
                    break;
                }

                // Subscribing only after the compare-and-set succeeds ensures that whatever inner
                // signals is already the current one.
                if (this.current.compareAndSet(current, observer)) {
                    source.subscribe(observer);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (ThrowableHelper.addThrowable(errors, t)) {
                if (!delayErrors) {
                    // Without delayErrors, the pending inner is disposed and EMPTY is set, so no
                    // further values arrive before the error.
                    clearCurrent();
                }
                done = true;
                drain();
            } else {
                // When the error cannot be added because errors is already terminated, it goes to
                // the global handler instead of downstream.
                RxSchedulerUtils.reportError(t);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }


        @Override
        public void dispose() {
            cancelled = true;
            upstream.dispose();
            clearCurrent();
        }

        public void clearCurrent() {
            InnerSingleObserver<R> inner = current.getAndSet((InnerSingleObserver<R>) EMPTY);

            if (inner != null && inner != EMPTY) {
                DisposableHelper.dispose(inner);
            }
        }

        public void drain() {
            // Only the caller that raises the counter from 0 runs the loop; other callers just
            // increment it. Example: an onSuccess during a running drain raises it from 1 to 2, so
            // the running loop's addAndGet(-1) returns 1 and it loops again.
            if (getAndIncrement() != 0) {

                return;
            }

            int missed = 1;
            final Observer<? super R> observer = downstream;
            final AtomicThrowable errors = this.errors;
            final AtomicReference<InnerSingleObserver<R>> current = this.current;

            for (; ; ) {

                if (cancelled) {
                    // Breaking without decrementing leaves the counter above 0, so after dispose
                    // every later drain returns at once.
                    break;
                }

                if (errors.get() != null && !delayErrors) {
                    observer.onError(ThrowableHelper.terminate(errors));
                    return;
                }

                boolean d = done;
                InnerSingleObserver<R> inner = current.get();
                boolean empty = inner == null;

                // Termination needs upstream done and no inner held; an error, if any, takes
                // precedence over completion.
                if (d && empty) {
                    Throwable ex = ThrowableHelper.terminate(errors);

                    if (ex != null) {
                        observer.onError(ex);
                    } else {
                        observer.onComplete();
                    }
                    return;
                }

                if (empty || inner.item == null) {
                    // With no item ready, this round's missed count is given back, and the loop
                    // exits only if no drain call arrived in the meantime.
                    missed = addAndGet(-missed);

                    if (missed == 0) {
                        break;
                    }
                } else {
                    // The compare-and-set clears current only if no newer inner replaced this one,
                    // so a freshly subscribed inner is not lost; its item is still emitted.
                    current.compareAndSet(inner, null);

                    observer.onNext(inner.item);
                }
            }
        }

        /**
         * Holds its own subscription as the AtomicReference value, so the parent can dispose it
         * through DisposableHelper.
         */
        public static final class InnerSingleObserver<R> extends AtomicReference<Disposable> implements SingleObserver<R> {

            public final FlatMapSingleObserver<?, R> parent;

            public volatile R item;

            public InnerSingleObserver(FlatMapSingleObserver<?, R> parent) {
                this.parent = parent;
            }


            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(this, d);
            }

            @Override
            public void onSuccess(R t) {
                // item is volatile and written before drain, so whichever thread runs the drain
                // loop sees it.
                item = t;
                parent.drain();
            }

            @Override
            public void onError(Throwable t) {
                FlatMapSingleObserver<?, R> parent = this.parent;
                // Only the current inner may report; an error from a replaced inner, or one
                // arriving after errors were terminated, goes to the global handler.
                if (parent.current.compareAndSet(this, null) && ThrowableHelper.addThrowable(parent.errors, t)) {
                    if (!parent.delayErrors) {
                        parent.upstream.dispose();
                        parent.clearCurrent();
                    }
                    parent.drain();
                } else {

                    RxSchedulerUtils.reportError(t);
                }
            }
        }

    }

}
