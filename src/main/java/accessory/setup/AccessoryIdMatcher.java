/*
 * Rx predicate that keeps only accessories whose ID equals the ID of the accessory given at
 * construction, picking one target out of discovery results.
 */
package accessory.setup;

import accessory.link.Accessory;
import accessory.link.AccessoryClient;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoryIdMatcher<T> implements Predicate {
    public final Accessory accessory;

    public AccessoryIdMatcher(Accessory accessory) {
        this.accessory = accessory;
    }

    @Override
    public boolean test(Object obj) {
        AccessoryClient accessory = (Accessory) obj;
        Intrinsics.checkNotNullParameter(accessory, "it");
        // areEqual is null-safe, so a target with a null ID matches any accessory whose ID is also
        // null.
        return Intrinsics.areEqual(this.accessory.getAccessoryId(), accessory.getAccessoryId());
    }
}
