package app.reactive.extensions;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Pairs the latest values of two combined streams, first value first: (t1, t2) -> Pair(t1, t2).
 * LastSignalManager combines the selected place with the TV key codes through it, and
 * SelectionMapper reads the pair back in that order.
 */
public final class Combiner implements Function2<Object, Object, Pair<Object, Object>> {
    public static final Combiner INSTANCE = new Combiner();

    private Combiner() {
    }

    @Override
    public Pair<Object, Object> invoke(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
