// Small replacement for the unserved com.xwray:groupie (GroupAdapter); called members only.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list of groups (items and sections). The rows are the groups' rows
 * in order; a row's view type is its item's layout, which is inflated for new views. A tap on a
 * row goes to the click listener, if one is set.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /** The item whose view type was asked for last: onCreateViewHolder follows right after. */
    private Item lastItemForViewType;

    public GroupAdapter() {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Appends the groups after the current ones. */
    public void addAll(Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int added = 0;
        for (Group group : newGroups) {
            added += group.getItemCount();
            group.registerObserver(this);
        }
        groups.addAll(newGroups);
        notifyItemRangeInserted(start, added);
    }

    /** Removes every group. */
    public void clear() {
        for (Group group : groups) {
            group.unregisterObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /** Replaces the groups with newGroups, telling the list only the rows that differ. */
    public void update(Collection<? extends Group> newGroups) {
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(groups, newGroups));
        for (Group group : groups) {
            group.unregisterObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) {
            group.registerObserver(this);
        }
        diff.dispatchUpdatesTo(this);
    }

    /**
     * As update. The difference is worked out on the calling thread (the lists here are short), so
     * the new rows are in place when this returns.
     */
    public void updateAsync(List<? extends Group> newGroups) {
        update(newGroups);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    private Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < start + size) {
                return group.getItem(position - start);
            }
            start += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + start + " items");
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    private Item itemForViewType(int layout) {
        if (lastItemForViewType != null && lastItemForViewType.getLayout() == layout) {
            return lastItemForViewType;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == layout) {
                return item;
            }
        }
        throw new IllegalStateException("No item with layout " + layout);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) itemForViewType(viewType).createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        final Item item = getItem(position);
        holder.item = item;
        final OnItemClickListener listener = onItemClickListener;
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item, view);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
        item.bind(holder, position, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item item = holder.item;
        if (item != null) {
            item.unbind(holder);
            holder.item = null;
        }
        holder.itemView.setOnClickListener(null);
    }

    private int positionOf(Group group) {
        int position = 0;
        for (Group g : groups) {
            if (g == group) {
                return position;
            }
            position += g.getItemCount();
        }
        throw new IllegalStateException("Group is not in this adapter");
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(positionOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionOf(group) + positionStart, itemCount);
    }
}
