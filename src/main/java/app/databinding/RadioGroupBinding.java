/*
 * Abstract base for a schedule dialog binding with a radio group, icons, a switch and a message.
 * The constructor passes only the component, root and local field count to ViewDataBinding and
 * stores none of its views, so this type has no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public RadioGroupBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier3, RadioButton radioButton2, RadioButton radioButton, RadioGroup schedule_dialog_radios, ImageView schedule_dialog_radio1, ImageView schedule_dialog_icon, ImageView schedule_dialog_radio2, LinearLayout schedule_dialog_message_parent, SwitchCompat schedule_dialog_switch, TextView schedule_dialog_message) {
        super(bindingComponent, root, localFieldCount);
    }
}
