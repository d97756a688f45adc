/*
 * Two RxJava support helpers: one obtains a Scheduler from a Callable and rejects a null result,
 * and one routes an error that cannot be delivered to the current thread's uncaught-exception
 * handler.
 */
package app.rx.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class RxSchedulerUtils {

    @NonNull
    public static Scheduler callSchedulerSupplier(@NonNull Callable<Scheduler> supplier) {
        try {
            Scheduler scheduler = supplier.call();
            return Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static void reportError(@Nullable Throwable throwable)  {
        if (throwable == null) {
            throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!((throwable instanceof OnErrorNotImplementedException)||(throwable instanceof MissingBackpressureException)||(throwable instanceof IllegalStateException)||(throwable instanceof NullPointerException)||(throwable instanceof IllegalArgumentException)||(throwable instanceof CompositeException))) {
            throwable = new UndeliverableException(throwable);
        }
        throwable.printStackTrace();

        Thread currentThread = Thread.currentThread();
        // The error goes to the thread's handler instead of being thrown to the caller, so whether
        // the app crashes depends on that handler.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
    }
}
