// Small replacement for the unserved com.xwray:groupie (GroupieViewHolder); called members only.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of one row; it remembers the item bound to it until the row is recycled. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    /** The row's view (the inflated layout's root). */
    public View getRoot() {
        return itemView;
    }
}
