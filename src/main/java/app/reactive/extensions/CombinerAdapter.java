package app.reactive.extensions;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * Hands a Kotlin two-argument function to RxJava as a BiFunction, for Flowable.combineLatest
 * and the like. Each apply calls the function with the two values and returns its result.
 */
public final class CombinerAdapter implements BiFunction {
    public final Function2 function;

    public CombinerAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object first, Object second) {
        return function.invoke(first, second);
    }
}
