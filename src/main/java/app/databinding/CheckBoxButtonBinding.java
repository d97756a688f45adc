/*
 * Abstract base for a permission screen binding that keeps only a CheckBox and a Button out of its
 * views and holds a PermissionViewModel, set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.PermissionViewModel;

public abstract class CheckBoxButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final CheckBox checkBox;
    public final Button button;
    public PermissionViewModel viewModel;

    /**
     * Of the fifteen view parameters only checkBox and button are stored; the other thirteen are
     * accepted and dropped.
     */
    public CheckBoxButtonBinding(Object bindingComponent, View root, int localFieldCount, TextView bluetoothRequest, TextView bluetoothRequestComment, View bluetoothLeft, ConstraintLayout cardSnapBluetooth, TextView cardSnapText2, TextView cardSnapText1, ConstraintLayout cardSnapError, TextView cardSnapText4, TextView cardSnapText3, CheckBox checkBox, ImageView cardSnapIcon, ImageView buttonImage, View bluetoothRight, Button button, TextView cardSnapText5) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.button = button;
    }
    public abstract void setViewModel(PermissionViewModel viewModel);
}
