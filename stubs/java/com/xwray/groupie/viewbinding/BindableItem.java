// Small replacement for the unserved com.xwray:groupie-viewbinding (BindableItem); called members only.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/**
 * A row that works on a ViewBinding: the binding is made once per view (initializeViewBinding) and
 * kept in the view holder, and bind gets that binding.
 */
public abstract class BindableItem<T extends ViewBinding> extends Item<BindableItem.BindingHolder<T>> {
    public abstract T initializeViewBinding(View view);

    public abstract void bind(T viewBinding, int position);

    @Override
    public BindingHolder<T> createViewHolder(View itemView) {
        return new BindingHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(BindingHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    /** The view holder that keeps the row's binding. */
    public static class BindingHolder<T extends ViewBinding> extends GroupieViewHolder {
        public final T binding;

        public BindingHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
