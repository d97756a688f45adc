// Small in-memory replacement for Realm's Android library, which cannot run on this JVM (called members only).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An unmanaged RealmList: an ordinary mutable list. The store keeps its own copies of the elements. */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }
}
