/*
 * Abstract data-binding base for a label row whose text and click listener are set through
 * abstract setters; of the four views passed in, only the text view is kept, as label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public String text;
    public View.OnClickListener clickListener;
    public final TextView label;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView button, ImageView guideline, TextView text
        , TextView summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = text;
    }
    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setText(String Text);
}
