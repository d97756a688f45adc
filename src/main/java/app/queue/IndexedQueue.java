/*
 * Extends the queue contract with a capacity lookup keyed by an int.
 */
package app.queue;

public interface IndexedQueue<T> extends Queue<T> {
    int capacityFor(int i);
}
