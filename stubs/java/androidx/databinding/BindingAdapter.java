// Small replacement for the unserved androidx databinding runtime: BindingAdapter.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a static method as the setter for the given layout attributes. */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();
}
