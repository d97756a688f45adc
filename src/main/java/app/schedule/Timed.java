/*
 * Immutable triple of value, time and TimeUnit whose equals, hashCode and toString use all three,
 * with value and unit compared through h6.b_2.a.
 */
package app.schedule;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds a value together with a time and its unit.
 */
public final class Timed<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only unit is required: a null unit throws NullPointerException "unit is null", while a
        // null value is allowed and hashes as 0.
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Timed) {
            Timed<?> other = (Timed<?>) obj;
            return h6.b_2.a(value, other.value)
                    && time == other.time
                    && h6.b_2.a(unit, other.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = value != null ? value.hashCode() : 0;
        final long t = time;
        // Folds the long time into the int hash; time 5 gives 5 ^ (5 >>> 31) = 5, so the result
        // becomes 31 * valueHash + 5.
        result = 31 * result + (int)(t ^ (t >>> 31));
        result = 31 * result + unit.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
