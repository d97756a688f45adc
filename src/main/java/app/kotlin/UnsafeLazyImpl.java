package app.kotlin;

import functions.Function0;

import java.io.Serializable;

import internal.Intrinsics;

/**
 * A LazyValue with no locking and no volatile field. Concurrent first calls may each run the
 * initializer and may see different results.
 */
public final class UnsafeLazyImpl<T> implements LazyValue<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public UnsafeLazyImpl(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;

    }

    @Override
    public T getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            Function0<? extends T> localInit = initializer;
            Intrinsics.checkNotNull(localInit);
            this.value = localInit.invoke();
            // Cleared only after a successful run. If invoke throws, value keeps the sentinel and
            // the next call retries.
            initializer = null;
        }

        return (T)this.value;
    }

    @Override
    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(this.getValue()) :
                "Lazy value not initialized yet.";
    }
}
