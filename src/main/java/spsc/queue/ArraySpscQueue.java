/*
 * Bounded single-producer single-consumer queue on an atomic array, where a null slot means free.
 * The producer writes a slot and then advances producerIndex. The consumer takes a non-null slot,
 * advances consumerIndex and nulls the slot to hand it back. Indices grow without bound and are
 * masked into the array.
 */
package spsc.queue;

import app.queue.Queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import util.AppUtils;

public final class ArraySpscQueue<E> extends AtomicReferenceArray<E> implements Queue<E> {
  /**
   * Upper bound for maxLookAhead, read from a system property with 4096 as the default.
   */
  public static final Integer lookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

  /**
   * Index below which the producer may write without checking slots; it starts at 0, so the first
   * offer performs a look-ahead.
   */
  public long producerLimit;
  public final int mask;
  public final AtomicLong producerIndex;
  public final AtomicLong consumerIndex;
  public final int maxLookAhead;

  public ArraySpscQueue(int capacity) {
    super(AppUtils.nextPowerOfTwo(capacity));
    // Masking by length - 1 equals index modulo length only when the length is a power of two;
    // with length 16, index 37 maps to slot 5.
    mask = length() - 1;
    producerIndex = new AtomicLong();
    consumerIndex = new AtomicLong();
    // Uses the requested capacity, not the array length: capacity 10 gives min(2, 4096) = 2, and
    // below 4 it is 0, so the look-ahead checks the target slot itself.
    maxLookAhead = Math.min(capacity / 4, lookaheadStep);
  }

  @Override
  public boolean offer(E element) {
    Objects.requireNonNull(element, "Null is not a valid element");
    final int modMask = mask;
    long index = producerIndex.get();
    int offset = (int) index & modMask;
    if (index >= producerLimit) {
      long lookAheadElementOffset = index + maxLookAhead;
      // Occupied slots run contiguously from the consumer up to index - 1, so a free slot
      // maxLookAhead ahead means every slot up to it is free, and one check covers the next
      // several offers.
      if (get((int) (lookAheadElementOffset & modMask)) == null) {
        producerLimit = lookAheadElementOffset;
      } else if (get(offset) != null) {
        return false;
      }
    }
    // The element is written before producerIndex moves; poll itself relies only on the slot being
    // non-null.
    lazySet(offset, element);
    producerIndex.lazySet(index + 1L);
    return true;
  }

  @Override
  public E poll() {
    long currIndex = consumerIndex.get();
    int index = (int) currIndex & mask;
    E e = get(index);
    if (e == null) {
      return null;
    }
    consumerIndex.lazySet(currIndex + 1);
    // The slot is nulled after the index moves, and this null is what lets offer reuse it.
    lazySet(index, null);
    return e;
  }

  @Override
  public void clear() {
    while (poll() != null || !isEmpty()) ;
  }

  @Override
  public boolean isEmpty() {
    return producerIndex.get() == consumerIndex.get();
  }
}
