/*
 * Predicate that ignores the tested item. It is true only while source.extractSsid() equals
 * expected, and two nulls count as equal.
 */
package accessory.setup;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class ValueMatchFilter<T> implements Predicate {
    public final AccessorySetup source;
    public final String expected;

    @Override
    public boolean test(Object o) {
        return Objects.equals(source.extractSsid(), expected);
    }

    public ValueMatchFilter(AccessorySetup source, String expected) {
        this.source = source;
        this.expected = expected;
    }
}
