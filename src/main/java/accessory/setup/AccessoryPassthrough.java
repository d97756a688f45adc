package accessory.setup;

import accessory.link.Accessory;
import func.Function;
import w.Intrinsics;

/**
 * Returns the accessory it is given, unchanged.
 */
public final class AccessoryPassthrough<T, R> implements Function {
    public static final AccessoryPassthrough INSTANCE = new AccessoryPassthrough<>();

    @Override
    public Object apply(Object obj) {
        Accessory accessory = (Accessory) obj;
        Intrinsics.f(accessory, "it");
        return accessory;
    }
}
