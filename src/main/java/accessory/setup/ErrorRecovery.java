/*
 * Error handler for connectAccessory's search that replaces any error, such as no matching
 * accessory before discovery ends, with a Single failing with DeviceNotFoundException.
 */
package accessory.setup;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ErrorRecovery<T, R> implements Function {
    public static final ErrorRecovery INSTANCE = new ErrorRecovery<>();

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Single.error(SetupException.DeviceNotFoundException.INSTANCE);
    }
}
