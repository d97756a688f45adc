/*
 * Rx predicate for connectAccessory's search that keeps discovered accessories whose ID equals the
 * ID of AccessorySetup.cepco; it reads the field fresh on each test.
 */
package accessory.setup;

import accessory.link.Accessory;
import accessory.link.AccessoryClient;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class CepcoMatcher<T> implements Predicate {
    public static final CepcoMatcher INSTANCE = new CepcoMatcher<>();

    @Override
    public boolean test(Object obj) {
        AccessoryClient accessory = (Accessory) obj;
        Intrinsics.checkNotNullParameter(accessory, "it");
        AccessoryClient cepco = AccessorySetup.cepco;
        // If cepco is still unset when the stream runs, each test throws an uninitialized-property
        // exception, and that exception fails the search stream.
        if (cepco == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cepco");
            throw null;
        }
        return Intrinsics.areEqual(cepco.getAccessoryId(), accessory.getAccessoryId());
    }
}
