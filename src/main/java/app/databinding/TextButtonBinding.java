/*
 * Abstract base for a text row binding that keeps only titleView of its four views and holds a
 * text and a click listener set through two abstract setters; the two borders and the item text
 * view are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding extends ViewDataBinding {

    public String mText;

    public View.OnClickListener mClickListener;
    public final TextView titleView;

    public TextButtonBinding(Object bindingComponent, View root, int localFieldCount, ImageView borderBottom, ImageView borderTop, TextView titleView, TextView itemTextButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setText(String text);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
