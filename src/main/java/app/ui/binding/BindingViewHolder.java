/*
 * Groupie view holder that keeps a ViewBinding and uses its root as the item view, so binders
 * reach views through the binding.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;

public class BindingViewHolder<T extends ViewBinding> extends GroupieViewHolder {

    @NonNull
    public final T binding;

    public BindingViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
