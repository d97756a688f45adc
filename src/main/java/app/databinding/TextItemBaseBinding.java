/*
 * Abstract binding base for a text item with a title string and a click handler as binding
 * variables; subclasses implement both setters, and only the third view argument is kept, as
 * titleView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    public String title;
    public View.OnClickListener clickHandler;
    public final TextView titleView;

    public TextItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImageView,
            ImageView secondImageView, TextView textView, TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = textView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setText(String text);

}
