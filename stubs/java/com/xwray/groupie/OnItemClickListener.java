// Small replacement for the unserved com.xwray:groupie (OnItemClickListener); called members only.
package com.xwray.groupie;

import android.view.View;

/** Told when a row is tapped, with the row's item and its view. */
public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
