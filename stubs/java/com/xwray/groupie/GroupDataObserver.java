// Small replacement for the unserved com.xwray:groupie (GroupDataObserver); called members only.
package com.xwray.groupie;

/** Hears row insertions and removals of a group; positions are local to that group. */
public interface GroupDataObserver {
    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
