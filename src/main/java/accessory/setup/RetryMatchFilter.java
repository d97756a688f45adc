/*
 * Predicate that ignores the tested item. It passes only while source.extractSsid() equals
 * expected, and Objects.equals counts two nulls as a match.
 */
package accessory.setup;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class RetryMatchFilter<T> implements Predicate {
    public final AccessorySetup source;
    public final String expected;

    @Override
    public boolean test(Object o) {
        return Objects.equals(source.extractSsid(), expected);
    }

    public RetryMatchFilter(AccessorySetup source, String expected) {
        this.source = source;
        this.expected = expected;
    }
}
