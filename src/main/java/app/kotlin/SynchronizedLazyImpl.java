package app.kotlin;

import functions.Function0;

import java.io.Serializable;

import internal.Intrinsics;

/**
 * A LazyValue that runs its initializer under lock with double-checked locking. lock falls back to
 * this instance when null is passed, and value is volatile so the unlocked first read sees a fully
 * stored result.
 */
public final class SynchronizedLazyImpl<T> implements LazyValue<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer, Object lock, int unused) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public T getValue() {
        T value = (T) this.value;

        if (value != UninitializedValue.INSTANCE) {
            return value;
        }

        // Checked again under the lock, since another thread may have stored the value between the
        // first read and acquiring the lock.
        synchronized (lock) {
            value = (T)this.value;

            if (value == UninitializedValue.INSTANCE) {
                Function0<? extends T> localInit = initializer;
                Intrinsics.checkNotNull(localInit);
                // If the initializer throws, value stays uninitialized and the next call retries.
                value = localInit.invoke();
                this.value = value;
                initializer = null;
            }
        }

        return value;
    }

    @Override
    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) :
                "Lazy value not initialized yet.";
    }
}
