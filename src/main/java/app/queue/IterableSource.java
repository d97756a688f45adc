/*
 * Declares one accessor that hands out an Observable of elements.
 */
package app.queue;

import stream.Observable;

public interface IterableSource<T> {
    Observable<T> provider();
}
