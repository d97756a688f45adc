/*
 * Step of connectAccessory that takes the Pair emitted after master-key retrieval, with the
 * accessory first and the key second, and requests the certificate through
 * AccessorySetup.fetchMasterKey.
 */
package accessory.setup;

import accessory.link.Accessory;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SetupAccessoryMapper<T, R> implements Function {
    public final AccessorySetup setup;

    public SetupAccessoryMapper(AccessorySetup accessorySetup) {
        this.setup = accessorySetup;
    }

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // If either element has the wrong type, the cast fails, and the resulting exception fails
        // the enclosing flatMap.
        return AccessorySetup.fetchMasterKey(this.setup, (Accessory) pair.getFirst(), (String) pair.getSecond());
    }
}
