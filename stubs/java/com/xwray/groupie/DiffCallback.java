// Small replacement for the unserved com.xwray:groupie (DiffCallback); called members only.
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Compares the rows of an old and a new list of groups for DiffUtil. A row is the same row only
 * when it is the same item object, and unchanged when it equals its old self.
 */
public class DiffCallback extends DiffUtil.Callback {
    private final List<Item> oldItems;
    private final List<Item> newItems;

    public DiffCallback(Collection<? extends Group> oldGroups, Collection<? extends Group> newGroups) {
        oldItems = rows(oldGroups);
        newItems = rows(newGroups);
    }

    static List<Item> rows(Collection<? extends Group> groups) {
        List<Item> rows = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                rows.add(group.getItem(i));
            }
        }
        return rows;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition) == newItems.get(newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
