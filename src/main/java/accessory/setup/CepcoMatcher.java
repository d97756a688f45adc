package accessory.setup;

import accessory.link.Accessory;
import accessory.link.AccessoryClient;
import func.Predicate;
import w.Intrinsics;

/**
 * Passes only the accessory whose id equals cepco's. If cepco has not been set yet, this throws
 * inside the stream.
 */
public final class CepcoMatcher<T> implements Predicate {
    public static final CepcoMatcher INSTANCE = new CepcoMatcher<>();

    @Override
    public boolean test(Object obj) {
        AccessoryClient accessory = (Accessory) obj;
        Intrinsics.f(accessory, "it");
        AccessoryClient cepco = AccessorySetup.cepco;
        if (cepco == null) {
            Intrinsics.o("cepco");
            throw null;
        }
        return Intrinsics.b(cepco.getAccessoryId(), accessory.getAccessoryId());
    }
}
