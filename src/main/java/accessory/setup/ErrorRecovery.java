package accessory.setup;

import func.Function;
import w.Intrinsics;
import z5.Single;

/**
 * Turns any search error into DeviceNotFoundException. The original throwable is dropped,
 * including a timeout.
 */
public final class ErrorRecovery<T, R> implements Function {
    public static final ErrorRecovery INSTANCE = new ErrorRecovery<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.f((Throwable) obj, "it");
        return Single.error(SetupException.DeviceNotFoundException.INSTANCE);
    }
}
