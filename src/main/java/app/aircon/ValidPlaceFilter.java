/*
 * Passes every place id except -1, including 0 and other negative ids; a null id fails unboxing
 * with NullPointerException.
 */
package app.aircon;
import io.reactivex.functions.Predicate;

/**
 * 無効な場所情報を除外するフィルター.
 */
public final class ValidPlaceFilter<T> implements Predicate {
    public static final ValidPlaceFilter INSTANCE = new ValidPlaceFilter<>();

    @Override
    public boolean test(Object o) {
        Integer it = (Integer) o;
        return it.intValue() != -1;
    }
}
