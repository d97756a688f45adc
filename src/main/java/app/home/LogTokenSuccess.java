/*
 * No-argument completion callback for the token registration in TokenUploadListener; it logs an
 * info line through Timber and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class LogTokenSuccess extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        Timber.i("token regist is SUCCESS!");
        return Unit.INSTANCE;
    }

    public static final LogTokenSuccess INSTANCE = new LogTokenSuccess();
    public LogTokenSuccess() {
        super(0);
    }
}
