/*
 * Defines a minimal queue: clearing, emptiness test, flagged offer, and a throwing poll.
 */
package app.queue;

public interface Queue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
