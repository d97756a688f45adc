// Small replacement for the unserved com.xwray:groupie (Section); called members only.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of rows: an optional header group first, then the child groups in order. Subclasses set
 * header and add to children themselves, registering as the observer of each and announcing the
 * new rows through observable.
 */
public class Section implements Group, GroupDataObserver {
    protected Group header;

    protected final List<Group> children = new ArrayList<>();

    /** Passes this section's row changes on to its observers (the adapter or an enclosing section). */
    protected final Observable observable = new Observable();

    public Section() {
    }

    /** Rows taken by the header: 0 without one. */
    protected int headerCount() {
        return header == null ? 0 : header.getItemCount();
    }

    /** Rows of the header and all children (this section has no footer). */
    protected int itemCountWithoutFooter() {
        int count = headerCount();
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    /**
     * Brings derived state up to date after a change. This section keeps no placeholder and is
     * never hidden when empty, so nothing depends on the change.
     */
    protected void refreshState() {
    }

    @Override
    public int getItemCount() {
        return itemCountWithoutFooter();
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        int headerCount = headerCount();
        if (position < headerCount) {
            return header.getItem(position);
        }
        start += headerCount;
        for (Group child : children) {
            int size = child.getItemCount();
            if (position < start + size) {
                return child.getItem(position - start);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + start + " items");
    }

    @Override
    public void registerObserver(GroupDataObserver observer) {
        observable.observers.add(observer);
    }

    @Override
    public void unregisterObserver(GroupDataObserver observer) {
        observable.observers.remove(observer);
    }

    /** Position of group's first row within this section. */
    private int positionOf(Group group) {
        if (group == header) {
            return 0;
        }
        int position = headerCount();
        for (Group child : children) {
            if (child == group) {
                return position;
            }
            position += child.getItemCount();
        }
        throw new IllegalStateException("Group is not part of this section");
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        observable.notifyItemRangeInserted(this, positionOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        observable.notifyItemRangeRemoved(this, positionOf(group) + positionStart, itemCount);
    }

    /** The observers of a section, told of row insertions and removals in its own positions. */
    public static class Observable {
        final List<GroupDataObserver> observers = new ArrayList<>();

        public void notifyItemRangeInserted(Group group, int positionStart, int itemCount) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeInserted(group, positionStart, itemCount);
            }
        }

        public void notifyItemRangeRemoved(Group group, int positionStart, int itemCount) {
            for (GroupDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeRemoved(group, positionStart, itemCount);
            }
        }
    }
}
