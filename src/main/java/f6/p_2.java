package f6;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 *
 * <p>This is a functional interface whose functional method is {@link #a(Object)}.
 *
 * @param <T> the type of the input to the predicate
 */
public interface p_2<T> {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     * @throws Exception If function has error
     */
    boolean a(T t) throws Exception;
}
