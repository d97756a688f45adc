/*
 * Base for bindings of a layout with one RecyclerView: it keeps that view and leaves setting a
 * RecyclerItemState to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.RecyclerItemState;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;

    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields a subclass may
     * register.
     */
    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItemState(RecyclerItemState itemState);
}
