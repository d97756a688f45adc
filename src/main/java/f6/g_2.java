package f6;

/**
 * Consumer-style callback whose action may throw any exception.
 */
public interface g_2<T> {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    public void f(T t) throws Exception;
}
