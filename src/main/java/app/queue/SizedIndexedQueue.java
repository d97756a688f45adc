/*
 * Joins the indexed queue contract with Upstream, declaring no members of its own.
 */
package app.queue;

import flow.Upstream;

public interface SizedIndexedQueue<T> extends IndexedQueue<T>, Upstream {
}
