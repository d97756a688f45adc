/*
 * Binds a separator row to an ItemModel, taking the label text, label colour and icon from the
 * item's label, colorRes and iconRes. setItem and invalidateAll set bits in dirtyFlags and request
 * a rebind; executeBindings clears the bits and, when either is set, resolves the resources and
 * writes all three views. No observable fields are registered, so only those two calls trigger
 * updates.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.norrinex.remotecontroller.R;
import app.place.ItemModel;

public class SeparatorBinding extends IconTextBinding {

    /**
     * Only slot 3 is found by id; slots 0 to 2 are the root layout, the label and the icon cast in
     * the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.separator, 3);
    }

    /**
     * Bit 0 marks a new item and bit 1 a full invalidation; mask 3 in executeBindings covers both.
     */
    public long dirtyFlags = -1L;

    public SeparatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SeparatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2],
                (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemModel separatorItemVm = this.item;
        String label = null;
        int icon = 0;
        int textColor = 0;
        Drawable iconDrawable;
        if ((dirtyFlags & 3) != 0L) {
            int colorRes;
            if (separatorItemVm != null) {
                // With a null item the icon id, colour id and label stay 0, 0 and null.
                icon = separatorItemVm.iconRes;
                label = separatorItemVm.label;
                colorRes = separatorItemVm.colorRes;
            } else {
                colorRes = 0;
            }
            // Both resource ids are resolved against the root view's context.
            Context context = mRoot.getContext();
            iconDrawable = ContextCompat.getDrawable(context, icon);
            textColor = ContextCompat.getColor(mRoot.getContext(), colorRes);
        } else {
            iconDrawable = null;
        }

        if ((dirtyFlags & 3) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, label);
            this.labelView.setTextColor(textColor);
            this.iconView.setImageDrawable(iconDrawable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which mask 3 still catches, so the next pass rewrites all
            // three views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(ItemModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
