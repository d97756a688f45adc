package accessory.setup;

import func.Function;
import w.Intrinsics;
import z5.Single;

/**
 * Replaces any error with DeviceNotFoundException, so the original cause never reaches the caller.
 */
public final class ErrorFallback<T, R> implements Function {
    public static final ErrorFallback INSTANCE = new ErrorFallback<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.f((Throwable) obj, "it");
        return Single.error(SetupException.DeviceNotFoundException.INSTANCE);
    }
}
