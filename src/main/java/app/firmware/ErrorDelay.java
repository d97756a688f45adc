/*
 * Maps any incoming item to a Flowable that emits once on the computation scheduler. RetryOnError
 * flat-maps each retried error through this function, so each resubscription waits for the timer.
 */
package app.firmware;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

import io.reactivex.Scheduler;

public final class ErrorDelay<T, R> implements io.reactivex.functions.Function {
    public static final ErrorDelay INSTANCE = new ErrorDelay<>();

    // Emits once after a ten second delay, so the next retry waits that long.
    @Override
    public Object apply(Object o) {
        TimeUnit unit = TimeUnit.SECONDS;
        int bufferSize = Flowable.bufferSize();
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The clamp keeps a negative delay at zero. Here the delay is the fixed 10, so the timer
        // always fires after ten seconds.
        return Flowable.timer(Math.max(0L, 10L), unit, scheduler);
    }
}
