/*
 * Holds a non-null value in an AtomicReference and treats null as disposed. dispose swaps the
 * value to null with getAndSet, so onDisposed runs at most once even when dispose is called from
 * several threads at once.
 */
package app.disposable2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    public final boolean isDisposed() {
        return get() == null;
    }

    public ReferenceDisposable(T value) {
        super(Objects.requireNonNull(value, "value is null"));
    }

    public abstract void onDisposed(T value);

    @Override
    public final void dispose() {
        if (get() != null) {
            T old = getAndSet(null);
            if (old != null) {
                onDisposed(old);
            }
        }
    }
}
