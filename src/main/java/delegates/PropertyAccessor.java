/*
 * Get and set contract for a property delegate, given the owning object and the property
 * descriptor.
 */
package delegates;

import kotlin.reflect.KProperty;

public interface PropertyAccessor<T, V> {
   void set(T thisRef, KProperty<?> property, V value);

   V get(T thisRef, KProperty<?> property);
}
