/*
 * An immutable two-value holder. It is compared field by field, hashed with the 31-multiplier
 * scheme and printed as "(first, second)".
 */
package app.kotlin;

import java.io.Serializable;

import internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any Pair passes, whatever its type arguments, so equality rests only on the two values.
        if (!(o instanceof Pair)) return false;

        Pair<?,?> pair = (Pair<?,?>) o;

        if (!Intrinsics.areEqual(this.first, pair.first)) return false;
        if (!Intrinsics.areEqual(this.second, pair.second)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // A null component adds 0. For Pair(1, 2) with Integer hashes, the steps are 0, then 1,
        // then 1*31 + 2 = 33.
        hash = (hash * 31) + (first != null ? first.hashCode() : 0);
        hash = (hash * 31) + (second != null ? second.hashCode() : 0);

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append('(');
        builder.append(first);
        builder.append(", ");
        builder.append(second);
        builder.append(')');

        return builder.toString();
    }
}
