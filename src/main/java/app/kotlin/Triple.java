package app.kotlin;

import java.io.Serializable;

import internal.Intrinsics;

/**
 * An immutable three-value holder. It is compared field by field with Intrinsics.areEqual, hashed
 * with the 31-multiplier scheme and printed as "(first, second, third)".
 */
public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any Triple matches here regardless of type arguments; a Pair never does, even with equal
        // leading values.
        if (!(o instanceof Triple)) return false;

        Triple<?,?,?> triple = (Triple<?,?,?>)o;

        if (!Intrinsics.areEqual(this.first, triple.first)) return false;
        if (!Intrinsics.areEqual(this.second, triple.second)) return false;
        if (!Intrinsics.areEqual(this.third, triple.third)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // A null component adds 0. Triple(1, 2, 3) with Integer hashes gives 1, then 33, then
        // 33*31 + 3 = 1026.
        hash = (hash * 31) + (first != null ? first.hashCode() : 0);
        hash = (hash * 31) + (second != null ? second.hashCode() : 0);
        hash = (hash * 31) + (third != null ? third.hashCode() : 0);

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append('(');
        // Components go through append(Object), so null ones print as "null".
        builder.append(first);
        builder.append(", ");
        builder.append(second);
        builder.append(", ");
        builder.append(third);
        builder.append(')');

        return builder.toString();
    }
}
