/*
 * Base Groupie item that binds through a typed ViewBinding. createViewHolder wraps the binding
 * from createItemBinding in a BindingViewHolder, and the payload overload of bind casts the holder
 * back and calls bindItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import java.util.List;

public abstract class BindingRecyclerAdapter<T extends ViewBinding> extends Item {
    public abstract void bindItem(@NonNull T binding, int position);

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        // The two-argument overload throws, so this item works only when the payload overload is
        // the one invoked.
        throw new RuntimeException("Doesn't get called");
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position, @NonNull List payloads) {
        // The cast holds only for holders made by this item's createViewHolder; payloads are
        // ignored.
        T binding = ((BindingViewHolder<T>) viewHolder).binding;
        bindItem(binding, position);
    }

    @Override
    @NonNull
    public GroupieViewHolder createViewHolder(@NonNull View itemView) {
        T binding = createItemBinding(itemView);
        return new BindingViewHolder<>(binding);
    }

    @NonNull
    public abstract T createItemBinding(@NonNull View itemView);
}
