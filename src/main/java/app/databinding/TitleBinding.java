/*
 * Abstract data-binding base for a title bar layout; of the five views passed in, only the text
 * view is stored, as titleView, and no variable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public final TextView titleView;

    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loneImage, LinearLayout twoImages, Guideline guideline
        , TextView text, ImageView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = text;
    }
}
