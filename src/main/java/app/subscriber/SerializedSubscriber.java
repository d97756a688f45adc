/*
 * Wraps a downstream b_2 so that onNext, onError and onComplete reach it one at a time, even when
 * they are called from several threads. The first caller to find emitting false delivers directly.
 * Callers arriving while delivery is in progress leave their signal in queue instead, and the
 * delivering thread keeps draining until queue is null. g and cancel are passed straight to
 * upstream.
 */
package app.subscriber;

import pf.b_2;
import pf.c_2;

import t6.f_2;

import u6.h_2;

import z5.k_2;

public final class SerializedSubscriber<T> implements k_2<T>, c_2 {

    public final b_2<? super T> downstream;

    /**
     * Set in i once f_2.o accepts the subscription; onNext, g and cancel call it without a null
     * check, so i must run first.
     */
    public c_2 upstream;

    /**
     * Guarded by this; while it is true, other callers queue their signals instead of delivering
     * them.
     */
    public boolean emitting;

    /**
     * Guarded by this; created lazily only when a signal arrives during delivery, and taken and
     * nulled by the draining thread.
     */
    public u6.a_2<Object> queue;

    /**
     * Once set, later onNext and onComplete calls return at once, and a later onError goes to
     * x6.a_2.b.
     */
    public volatile boolean done;

    public SerializedSubscriber(b_2<? super T> actual) {
        downstream = actual;
    }

    @Override
    public void i(c_2 s) {
        if (f_2.o(this.upstream, s)) {
            this.upstream = s;
            downstream.i(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null item cancels upstream and becomes an onError with NullPointerException instead of
        // being forwarded.
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        u6.a_2<Object> q;
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the item is queued for that thread to deliver after
            // its current call returns.
            if (emitting) {
                q = queue;
                if (q == null) {
                    q = new u6.a_2<>(4);
                    queue = q;
                }
                q.b(t);
                return;
            }
            emitting = true;
        }

        // Called outside the lock, so downstream code does not run while this monitor is held.
        downstream.onNext(t);

        // Each pass swaps queue to null under the lock and delivers the taken batch outside it.
        // emitting is cleared only when the lock confirms queue is empty, so a signal queued in
        // the meantime is not left behind.
        for (;;) {
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // When q.a returns true the loop ends with emitting still true, so later calls queue
            // or return instead of delivering.
            if (q.a(downstream)) {
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            x6.a_2.b(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // While another thread delivers, done is set at once, so any later signal is
                // refused.
                if (emitting) {
                    done = true;
                    u6.a_2<Object> q = queue;
                    if (q == null) {
                        q = new u6.a_2<>(4);
                        queue = q;
                    }
                    // the error takes the first slot, so draining stops there
                    Object error = new h_2.b_2(t);
                    q.a[0] = error;
                    return;
                }
                // This thread claims emitting and never releases it, since nothing may follow an
                // error.
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            x6.a_2.b(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // While another thread delivers, COMPLETE is queued for that thread to deliver, and
            // done is not set on this path.
            if (emitting) {
                u6.a_2<Object> q = queue;
                if (q == null) {
                    q = new u6.a_2<>(4);
                    queue = q;
                }
                Object complete = h_2.COMPLETE;
                q.b(complete);
                return;
            }
            // done and emitting are both set before calling downstream, so concurrent signals are
            // refused rather than queued.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void g(long n) {
        upstream.g(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
