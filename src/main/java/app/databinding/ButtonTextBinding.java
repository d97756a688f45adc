/*
 * Abstract base for a binding over a start button and a text view that holds a BeltaRenViewModel;
 * subclasses pass every mapped view into the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.sleepscreen.BeltaRenViewModel;

/**
 * button holds buttonStart and textView holds beltaRenText. The disabled label and the two
 * FrameLayouts are dropped.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {

    public final Button button;
    public final TextView textView;
    public BeltaRenViewModel viewModel;

    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount, TextView disabled, FrameLayout disabledLayout, FrameLayout beltaRenPause, Button buttonStart, TextView beltaRenText) {
        super(bindingComponent, root, localFieldCount);
        this.button = buttonStart;
        this.textView = beltaRenText;
    }
    public abstract void setViewModel(BeltaRenViewModel viewModel);
}
