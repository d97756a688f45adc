/*
 * Identity Rx mapping function: it checks that the item is a non-null Accessory and returns the
 * same object unchanged.
 */
package accessory.setup;

import accessory.link.Accessory;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoryPassthrough<T, R> implements Function {
    public static final AccessoryPassthrough INSTANCE = new AccessoryPassthrough<>();

    @Override
    public Object apply(Object obj) {
        Accessory accessory = (Accessory) obj;
        Intrinsics.checkNotNullParameter(accessory, "it");
        return accessory;
    }
}
