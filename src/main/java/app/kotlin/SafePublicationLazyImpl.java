/*
 * A LazyValue that may run its initializer on several threads at once but publishes only one
 * result. The race is settled with a compare-and-set on g.
 */
package app.kotlin;

import functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafePublicationLazyImpl<T> implements LazyValue<T>, Serializable {
    // Updates the field g, which is looked up by its name.
    public static final AtomicReferenceFieldUpdater<SafePublicationLazyImpl, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(
                    SafePublicationLazyImpl.class, Object.class, "g");

    public volatile Function0<? extends T> initializer;

    public volatile Object g;

    public SafePublicationLazyImpl(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.g = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        T value = (T)this.g;

        if (value != UninitializedValue.INSTANCE) {
            return value;
        }

        // Read once into a local, because the winning thread may set initializer to null at any
        // moment.
        Function0<? extends T> localInit = initializer;

        if (localInit != null) {
            T newValue = localInit.invoke();
            boolean casSuccess = updater.compareAndSet(
                    this, UninitializedValue.INSTANCE, newValue);

            // Only the thread whose compare-and-set stored its result clears initializer. A losing
            // thread discards its own result and returns the value in g, as does a thread that
            // already saw initializer as null.
            if (casSuccess) {
                initializer = null;
                return newValue;
            }
        }

        return (T)this.g;
    }

    @Override
    public String toString() {
        return this.g != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) :
                "Lazy value not initialized yet.";
    }
}
