package app.firmware;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l6.j0_2;

import z5.x_2;

/**
 * Shared stateless instance that turns each error signal into one timer firing after ten seconds.
 */
public final class ErrorDelay<T, R> implements f6.o_2 {
    public static final ErrorDelay INSTANCE = new ErrorDelay<>();

    // Emits once after a ten second delay, so the next retry waits that long.
    @Override
    public Object f(Object o) {
        TimeUnit unit = TimeUnit.SECONDS;
        int bufferSize = z5.h_2.f;
        x_2 scheduler = a7.a_2.a;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Negative delays are clamped to zero; the delay here is always ten seconds.
        return new j0_2(Math.max(0L, 10L), unit, scheduler);
    }
}
