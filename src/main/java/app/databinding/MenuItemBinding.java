/*
 * Base binding for a menu row that keeps only the title view from the views it receives and
 * exposes the title and click listener as public fields, with their setters left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBinding extends ViewDataBinding {

    public String mTitle;
    public View.OnClickListener mClickListener;
    public final TextView mTitleView;

    public MenuItemBinding(Object bindingComponent, View root, int localFieldCount,
                           ImageView chevronView,
                           ImageView iconView,
                           TextView titleView,
                           TextView operationTitleView) {
        super(bindingComponent, root, localFieldCount);
        mTitleView = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
