/*
 * Discards whatever error it receives and returns a Single failed with the shared
 * DeviceNotFoundException, so the original cause is not passed on.
 */
package accessory.setup;

import io.reactivex.Single;
import io.reactivex.functions.Function;

// Any error is reported as DeviceNotFoundException.
public final class NotFoundErrorMapper<T, R> implements Function {
    public static final NotFoundErrorMapper INSTANCE = new NotFoundErrorMapper<>();

    @Override
    public Object apply(Object o) {
        return Single.error(SetupException.DeviceNotFoundException.INSTANCE);
    }
}
