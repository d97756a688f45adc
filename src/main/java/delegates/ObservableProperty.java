/*
 * Stores a single value for a delegated property and lets subclasses veto writes: set passes the
 * old and new value to canChange and keeps the old one whenever it returns false.
 */
package delegates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements PropertyAccessor<Object, V> {
   public V value;

   public ObservableProperty(V initialValue) {
     value = initialValue;
   }

   @Override
   public void set(Object thisRef, KProperty<?> property, V value) {
      // Throws for a null property descriptor; thisRef is never checked or used.
      Intrinsics.checkNotNullParameter(property, "property");
      V oldValue = this.value;
      if(!this.canChange(property, oldValue, value)) {
         return;
      }

      this.value = value;
   }


   @Override
   public V get(Object thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(property, "property");
      return value;
   }

   public boolean canChange(KProperty<?> property, V oldValue, V newValue) {
      return true;
   }
}
