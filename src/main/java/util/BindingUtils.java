/*
 * Gives the binding code static ways to turn a boxed Boolean or Integer into a primitive. Each of
 * the six methods forwards to the matching ViewDataBinding.safeUnbox overload, so the four Boolean
 * methods return the same result and the two Integer methods return the same result; they differ
 * only in name.
 */
package util;

import androidx.databinding.ViewDataBinding;

// Unboxing helpers of the binding classes: a null value reads as false / 0 (ViewDataBinding.safeUnbox).
public final class BindingUtils {
    /**
     * Only static helpers live here, so the private constructor blocks instances.
     */
    private BindingUtils() {
    }

    public static boolean safeUnbox(Boolean boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static int safeUnbox(Integer boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static boolean safeUnboxBoolean(Boolean boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static int safeUnboxInt(Integer boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static boolean isTrue(Boolean boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }

    public static boolean orFalse(Boolean boxed) {
        return ViewDataBinding.safeUnbox(boxed);
    }
}
