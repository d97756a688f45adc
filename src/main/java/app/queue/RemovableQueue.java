/*
 * A subscriber that also reports, per element, whether it accepts it.
 */
package app.queue;

import stream.Subscriber;

public interface RemovableQueue<T> extends Subscriber<T> {
    boolean accepts(T t);
}
