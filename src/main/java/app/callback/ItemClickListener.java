/*
 * Forwards a view click to a callback together with the list position fixed at construction, so
 * one callback can serve many rows and tell them apart.
 */
package app.callback;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final int position;

    public final ItemClickCallback listener;

    public ItemClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View itemView);
    }
}
