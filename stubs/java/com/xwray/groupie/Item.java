// Small replacement for the unserved com.xwray:groupie (Item); called members only.
package com.xwray.groupie;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One list row. The layout resource doubles as the view type: rows of the same layout share
 * recycled views. Subclasses fill the views in bind and let go of them in unbind.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    /** Free-form values that travel with the row (callers keep the row's model here). */
    public final Map<String, Object> extras = new HashMap<>();

    /** The group or adapter this row reports to; set when it is added to one. */
    public GroupDataObserver parent;

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    /** Called by the adapter; without payloads handling of its own, it binds the whole row. */
    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** Wraps the inflated layout; subclasses with their own holder type override it. */
    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Called when the row's view is recycled. */
    public void unbind(VH viewHolder) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public void registerObserver(GroupDataObserver observer) {
        parent = observer;
    }

    @Override
    public void unregisterObserver(GroupDataObserver observer) {
        if (parent == observer) {
            parent = null;
        }
    }
}
