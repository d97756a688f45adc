/*
 * Joins the indexed queue contract with disposal, declaring no members of its own.
 */
package app.queue;

import app.disposable2.Disposable;

public interface CompositeQueue<T> extends IndexedQueue<T>, Disposable {
}
