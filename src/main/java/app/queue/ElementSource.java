/*
 * Declares one accessor that hands out a Flowable of elements.
 */
package app.queue;

import stream.Flowable;

public interface ElementSource<T> {
    Flowable<T> source();
}
