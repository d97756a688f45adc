/*
 * Shares one upstream connection among subscribers, tracked by a RefCountConnection created when
 * none exists. subscribeActual counts the subscriber and subscribes a RefCountObserver wrapper to
 * the source. The subscriber that brings the count to the threshold also triggers
 * source.subscibeActual. A terminal event goes through release, and disposing a wrapper goes
 * through cleanupConnection; all of these change counts and the current connection under this
 * observable's monitor. When the count reaches zero, a Disposable source is disposed, or a
 * DisposableSink source is handed the upstream disposable.
 */
package app.reactive.operators;

import app.disposable2.Disposable;
import app.rx.Observable;
import app.rx.Subscriber;
import func.ThrowingConsumer;
import app.rx.internal.DisposableSink;
import app.rx.internal.DisposableUtil;
import app.rx.support.RxSchedulerUtils;
import base.SubscribeSource;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Connects the source once enough observers have subscribed and drops the connection when they are all gone.
public final class RefCountObservable<T> extends Observable<T> {
    /**
     * The number of subscribers needed before connecting; the constructor sets it to 1, so the
     * first subscriber connects.
     */
    public final int subscriptionCount;
    public final SubscribeSource<T> source;

    /**
     * The current connection, or null between connection periods; the shown code reads and writes
     * it only while holding this object's monitor.
     */
    public RefCountConnection connection;

    public void release(RefCountConnection refCountConnection) {
        synchronized (this) {
            RefCountConnection current = this.connection;
            // Only the current connection is detached, so a terminal event from an older
            // connection never drops a newer one.
            if (current != null && current == refCountConnection) {
                this.connection = null;
            }
            // The count is decremented even if this connection is no longer current. For example,
            // with two subscribers the first completion leaves 1, and the second reaches 0 and
            // releases the source.
            if (--refCountConnection.subscriptionCount == 0L) {
                SubscribeSource<T> s = source;
                // A DisposableSink source receives the connection's stored disposable, which is
                // null if accept has not run yet.
                if (s instanceof Disposable) {
                    ((Disposable) s).dispose();
                } else if (s instanceof DisposableSink) {
                    ((DisposableSink) s).accept(refCountConnection.get());
                }
            }
        }
    }


    public void cleanupConnection(RefCountConnection connection) {
        synchronized (this) {
            // This acts only when no subscribers remain and the connection is still current, so a
            // late or repeated call does nothing.
            if (connection.subscriptionCount == 0 && connection == this.connection) {
                this.connection = null;
                // The disposable is read before the connection's own reference is disposed, so the
                // original upstream disposable can still go to the sink.
                Disposable d = connection.get();
                DisposableUtil.dispose(connection);

                SubscribeSource<T> s = source;
                if (s instanceof Disposable) {
                    ((Disposable) s).dispose();
                } else if (s instanceof DisposableSink) {
                    // If no disposable has arrived yet, expired is set, and accept forwards the
                    // disposable to the sink when it arrives.
                    if (d == null) {
                        connection.expired = true;
                    } else {
                        ((DisposableSink) s).accept(d);
                    }
                }
            }
        }
    }


    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        RefCountConnection connection;
        boolean subscriptionCountBool;
        synchronized (this) {
            // Lookup, creation, increment and the connect decision share one lock, so concurrent
            // subscribers get the same connection and only one of them connects.
            connection = this.connection;
            if (connection == null) {
                connection = new RefCountConnection(this);
                this.connection = connection;
            }

            long c = connection.subscriptionCount;
            connection.subscriptionCount = ++c;
            // With threshold 1, the first subscriber raises the count to 1 and connects, and a
            // second raises it to 2 and reuses the connection. After cleanup the field is null, so
            // the next subscriber creates a fresh connection and connects again.
            if (!connection.connected && c == subscriptionCount) {
                connection.connected = true;
                subscriptionCountBool = true;
            } else {
                subscriptionCountBool = false;
            }

        }

        // The wrapper subscribes before connecting, so it is in place for items emitted once the
        // connection starts. Connecting happens outside the lock, so a long connect does not block
        // other subscribers from registering.
        this.source.subscribe(new RefCountObserver<T>(subscriber, this, connection));

        if (subscriptionCountBool) {
            // The connection is passed as the consumer whose accept stores the upstream
            // disposable.
            source.subscibeActual(connection);
        }
    }

    public RefCountObservable(SubscribeSource<T> source) {
        super();
        this.source = source;
        this.subscriptionCount = 1;
    }

    /**
     * Per-connection state: the inherited reference holds the upstream disposable, run triggers
     * cleanup, and accept stores the disposable. The count and flags are guarded by the parent's
     * monitor.
     */
    public static final class RefCountConnection
            extends AtomicReference<Disposable>
            implements Runnable, ThrowingConsumer {

        public final RefCountObservable<?> parent;

        /**
         * The number of wrappers that have not yet terminated or been disposed.
         */
        public long subscriptionCount;

        public boolean connected;

        // Set when the connection was cleaned up before the upstream disposable arrived.
        public boolean expired;

        public RefCountConnection(RefCountObservable<?> parent) {
            this.parent = parent;
        }


        @Override
        public void run() {
            parent.cleanupConnection(this);
        }

        @Override
        public void accept(Object o) throws Exception {
            Disposable t = (Disposable) o;
            // The disposable is stored first. Then, under the parent's lock, if cleanup already
            // ran without one, this late disposable is passed straight to the sink.
            DisposableUtil.replace(this, t);
            synchronized (parent) {
                if (expired) {
                    ((DisposableSink) parent.source).accept(t);
                }
            }
        }
    }

    /**
     * Per-subscriber wrapper whose boolean flag records that this subscriber has terminated or
     * been disposed, so it releases or decrements the shared count at most once.
     */
    public static final class RefCountObserver<T> extends AtomicBoolean implements Subscriber<T>, Disposable {

        public final Subscriber<? super T> downstream;

        public final RefCountObservable<T> parent;

        public final RefCountConnection connection;

        public Disposable upstream;

        public RefCountObserver(Subscriber<? super T> downstream, RefCountObservable<T> parent, RefCountConnection connection) {
            this.downstream = downstream;
            this.parent = parent;
            this.connection = connection;
        }



        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }


        @Override
        public void onError(Throwable e) {
            // Only the first terminal event releases the connection and reaches the downstream; a
            // later error goes to the global error handler.
            if (compareAndSet(false, true)) {
                parent.release(connection);
                downstream.onError(e);
            } else {
                RxSchedulerUtils.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // A second completion is dropped without any effect.
            if (compareAndSet(false, true)) {
                parent.release(connection);
                downstream.onComplete();
            }
        }


        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableUtil.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // The upstream is disposed every time, but the count drops only on the first call and
            // only while this connection is current. For example, when the sole subscriber
            // disposes, the count goes from 1 to 0 and cleanupConnection re-enters the same
            // monitor and clears the connection.
            upstream.dispose();
            if (compareAndSet(false, true)) {
                RefCountObservable<T> p = parent;
                RefCountConnection conn = connection;
                synchronized (p) {
                    RefCountConnection rc = p.connection;
                    if (rc != null && rc == conn) {
                        long c = conn.subscriptionCount - 1;
                        conn.subscriptionCount = c;
                        if (c == 0 && conn.connected) {
                            p.cleanupConnection(conn);
                        }
                    }
                }
            }
        }

    }
}
