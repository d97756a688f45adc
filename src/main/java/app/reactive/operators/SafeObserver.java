/*
 * Subscriber wrapper that passes the upstream to the downstream once and then forwards items
 * unchanged. Before forwarding an error or completion, it disposes both the stored upstream
 * reference and its own inherited reference.
 */
package app.reactive.operators;

import app.disposable2.Disposable;
import app.rx.Subscriber;
import app.rx.internal.DisposableUtil;
import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserver<T> extends AtomicReference<Disposable> implements Subscriber<T>, Disposable {

    public final Subscriber<? super T> downstream;

    public final AtomicReference<Disposable> upstream ;

    public SafeObserver(Subscriber<? super T>  downstream ) {
        this.upstream=new AtomicReference<>();
        this.downstream=downstream;
    }

    @Override
    public void dispose() {
        DisposableUtil.dispose(upstream);
        DisposableUtil.dispose(this);
    }


    @Override
    public void onSubscribe(Disposable d) {
            // The downstream is notified of the subscription only when setOnce accepts d, and it
            // receives this wrapper rather than the raw upstream.
            if(DisposableUtil.setOnce(upstream,d)){
                downstream.onSubscribe(this);
            }

    }


    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }


    @Override
    public void onError(Throwable e) {
        // Disposing before forwarding means the upstream link is already released by the time the
        // downstream sees the terminal event.
        dispose();
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
            dispose();
        downstream.onComplete();
    }
}
