package app.firmware;

import java.util.concurrent.atomic.AtomicInteger;

import l6.i0_2;

public final class RetryOnError<T, R> implements f6.o_2 {
    public static final RetryOnError INSTANCE = new RetryOnError<>();

    @Override
    public Object f(Object o) {
        z5.h_2 errors = (z5.h_2) o;
        // A new counter is made per call, so each error stream keeps its own count for
        // RetryPredicate.
        AtomicInteger counter = new AtomicInteger();
        RetryPredicate predicate = new RetryPredicate<>(counter);
        return new i0_2<>(errors, predicate).p(ErrorDelay.INSTANCE);
    }
}
