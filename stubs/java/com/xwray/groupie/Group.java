// Small replacement for the unserved com.xwray:groupie (Group); called members only.
package com.xwray.groupie;

/**
 * A run of list rows: a single Item (one row) or a Section (its header, then its children's rows).
 * Positions are local to the group: 0 .. getItemCount() - 1.
 */
public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** The observer (the adapter or an enclosing section) is told when rows are inserted or removed. */
    void registerObserver(GroupDataObserver observer);

    void unregisterObserver(GroupDataObserver observer);
}
