/*
 * Unbounded single-producer single-consumer queue built as a linked list of Node objects, each
 * node being the atomic link to its successor. consumerNode points at an empty stub whose
 * successor holds the next value, and producerNode points at the last node. offer swaps in a new
 * tail and then links the old tail to it. poll moves the stub forward one node and clears that
 * node's value.
 */
package spsc.queue;

import app.queue.Queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class LinkedSpscQueue<T> implements Queue<T> {
  public final AtomicReference<Node<T>> producerNode;
  public final AtomicReference<Node<T>> consumerNode;

  public LinkedSpscQueue() {
    producerNode = new AtomicReference<>();
    consumerNode = new AtomicReference<>();
    Node<T> node = new Node<>();
    consumerNode.lazySet(node);
    // Both ends start at the same empty node, which is the condition isEmpty tests for.
    Node<T> single = producerNode.getAndSet(node);
  }

  @Override
  public boolean isEmpty() {
    return consumerNode.get() == producerNode.get();
  }

  @Override
  public boolean offer(T e) {
    Objects.requireNonNull(e, "Null is not a valid element");
    Node<T> nextNode = new Node<>(e);
    // Between this swap and the link below, the new node is already the tail but not yet reachable
    // from the old one.
    Node<T> prevNode = producerNode.getAndSet(nextNode);
    prevNode.lazySet(nextNode);
    return true;
  }

  @Override
  public T poll() {
    AtomicReference<Node<T>> currConsumerNode = consumerNode;
    Node<T> currConsumerNodeValue = currConsumerNode.get();
    Node<T> nextNode = currConsumerNodeValue.get();

    if (nextNode == null) {
      // A null link while the stub is still the tail means the queue is empty; otherwise an offer
      // is between its swap and its link.
      if (currConsumerNodeValue == producerNode.get()) {
        return null;
      } else {
        // 生産者が次ノードをリンクし終えるまで待つ
        do {
          nextNode = currConsumerNodeValue.get();
        } while (nextNode == null);
      }
    }
    T nextValue = nextNode.value;
    // The taken node becomes the new stub, so its value is cleared and the stub never keeps a
    // polled element.
    nextNode.value = null;
    currConsumerNode.lazySet(nextNode);
    return nextValue;
  }

  @Override
  public void clear() {
    while (poll() != null && !isEmpty()) ;
  }

  public static final class Node<E> extends AtomicReference<Node<E>> {
    /**
     * Null in the stub node and after the value has been polled.
     */
    public E value;

    public Node(E value) {
      this.value = value;
    }

    public Node() {
    }
  }
}
