/*
 * Kotlin one-argument callback used as the error handler of the token registration in
 * TokenUploadListener; it ignores the throwable and logs a warning through Timber.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class LogTokenFailure extends Lambda<Unit> implements Function1<Throwable, Unit> {
    @Override
    public final Unit invoke(Throwable it) {
        Timber.w("token regist is FAIRULE...");
        return Unit.INSTANCE;
    }

    public static final LogTokenFailure INSTANCE = new LogTokenFailure();
    public LogTokenFailure() {
        super(1);
    }
}
