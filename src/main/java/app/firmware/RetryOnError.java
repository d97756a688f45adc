/*
 * Retry handler for a Flowable of errors. Each call creates a fresh counter for RetryPredicate,
 * errors the predicate rejects trigger no retry, and each passed error is delayed by ErrorDelay.
 */
package app.firmware;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Flowable;

public final class RetryOnError<T, R> implements io.reactivex.functions.Function {
    public static final RetryOnError INSTANCE = new RetryOnError<>();

    @Override
    public Object apply(Object o) {
        Flowable errors = (Flowable) o;
        AtomicInteger counter = new AtomicInteger();
        RetryPredicate predicate = new RetryPredicate<>(counter);
        return errors.filter(predicate).flatMap(ErrorDelay.INSTANCE);
    }
}
