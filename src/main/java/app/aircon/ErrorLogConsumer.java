/*
 * An RxJava Consumer that logs each Throwable it receives through Timber at error level; any
 * argument that is not a Throwable fails the cast.
 */
package app.aircon;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ErrorLogConsumer<T> implements Consumer {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public void accept(Object var1) {
        Timber.e((Throwable) var1);
    }
}
