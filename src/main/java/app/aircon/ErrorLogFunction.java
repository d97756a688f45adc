/*
 * A one-argument Kotlin function that logs the given Throwable through Timber at error level and
 * returns Unit, so it can serve as the onError handler of subscribeBy; a non-Throwable argument
 * fails the cast.
 */
package app.aircon;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import kotlin.Unit;

public final class ErrorLogFunction extends Lambda implements Function1 {

    public static final ErrorLogFunction INSTANCE = new ErrorLogFunction();

    @Override
    public Object invoke(Object o1) {
        Throwable it = (Throwable) o1;
        Timber.e(it);
        return Unit.INSTANCE;
    }

    public ErrorLogFunction() {
        super(1);
    }
}
