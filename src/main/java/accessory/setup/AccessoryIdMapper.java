/*
 * Rx mapping function that turns an emitted Accessory into its accessory ID; it has no fields, so
 * the one shared INSTANCE can serve any stream.
 */
package accessory.setup;

import accessory.link.AccessoryClient;
import accessory.link.Accessory;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoryIdMapper<T, R> implements Function {
    public static final AccessoryIdMapper INSTANCE = new AccessoryIdMapper<>();

    @Override
    public Object apply(Object obj) {
        // A non-Accessory item fails this cast, and a null item fails the not-null check.
        AccessoryClient accessory = (Accessory) obj;
        Intrinsics.checkNotNullParameter(accessory, "it");
        return accessory.getAccessoryId();
    }
}
