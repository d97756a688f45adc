/*
 * Abstract data-binding base for a list row with a title. It keeps the title view and declares the
 * click handler and title string. A concrete binding stores these values and applies them to the
 * row when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AcModeItemBaseBinding extends ViewDataBinding {

    public final TextView titleView;

    public AcModeItemBaseBinding(Object bindingComponent, View root, int valueCount, ImageView item_ac_mode_chevron_right, ImageView item_ac_mode_icon, TextView titleView, TextView item_ac_mode_title) {
        super(bindingComponent, root, valueCount);
        this.titleView = titleView;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    public android.view.View.OnClickListener clickHandler;
    public abstract void setTitle(String title);

    public String title;
}
