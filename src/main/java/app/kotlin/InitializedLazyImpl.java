/*
 * A LazyValue whose value is given at construction, so getValue just returns it and toString
 * prints it, with null printed as "null".
 */
package app.kotlin;

import java.io.Serializable;

public final class InitializedLazyImpl<T> implements LazyValue<T>, Serializable {
    public final T value;

    public InitializedLazyImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return (T)this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
