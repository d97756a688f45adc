package app.callback;

import android.view.View;

/**
 * A click listener that reports its fixed source id to a binding's callback, so one callback
 * method can tell the clicked views apart (the databinding "OnClickListener" of generated code).
 */
public final class Listener implements View.OnClickListener {
    public final Callback callback;
    public final int sourceId;

    public Listener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(sourceId, v);
    }

    /** Same shape as ItemClickListener.ItemClickCallback: the source id and the clicked view. */
    public interface Callback extends ItemClickListener.ItemClickCallback {
    }
}
