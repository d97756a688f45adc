/*
 * Rx error handler for SearchAccessoryFlow that discards whatever throwable arrives, including the
 * one from an empty search, and returns a Single failing with DeviceNotFoundException.
 */
package accessory.setup;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ErrorFallback<T, R> implements Function {
    public static final ErrorFallback INSTANCE = new ErrorFallback<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Single.error(SetupException.DeviceNotFoundException.INSTANCE);
    }
}
