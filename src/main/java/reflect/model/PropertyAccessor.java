/*
 * Models a property whose value is read from a receiver, usable directly as a one-argument
 * function.
 */
package reflect.model;

import functions.Function1;

public interface PropertyAccessor<T, V> extends Property<V>, Function1<T, V> {

    public V get(T receiver);

    public PropertyAccessor.PropertyGetter<T, V> getterType();

    public static interface PropertyGetter<T, V> extends ReturningCallable, Function1<T,V> {
    }

}
