/*
 * Abstract data-binding base for a switch row: it keeps two text views, the switch and a divider,
 * plus five plain variable fields that the generated subclass fills through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public boolean checked;
    public boolean enabled;
    public String subtitle;
    public String title2;
    public boolean visible;
    public final TextView titleView;
    public final TextView descriptionView;
    public final SwitchCompat switchView;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text, TextView switchText, SwitchCompat button
        , View tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = text;
        this.descriptionView = switchText;
        this.switchView = button;
        this.divider = tab;
    }
    /**
     * The setter names do not match the field names, so which field each setter writes is decided
     * by the subclass, not by name matching here.
     */
    public abstract void setTimerEnabled(boolean TimerEnabled);

    public abstract void setShowBadge(boolean ShowBadge);

    public abstract void setSelected(boolean Selected);

    public abstract void setDescription(String Description);

    public abstract void setTitle(String Title);
}
