/*
 * Abstract binding base that exposes a title TextView and a schedule Button; subclasses implement
 * setViewModel, and getViewModel returns the protected viewModel field they can assign.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.schedule.ActionViewModel;

public abstract class ActionBaseBinding extends ViewDataBinding {

    protected ActionViewModel viewModel;
    public final TextView titleView;
    public final Button scheduleButton;

    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView,
            TextView titleView, FrameLayout baseView, FrameLayout actionLayout, Button button) {
        super(bindingComponent, root, localFieldCount);
        // Only the first TextView argument and the button are stored; the titleView argument and
        // both FrameLayouts are not kept.
        this.titleView = textView;
        this.scheduleButton = button;
    }

    public abstract void setViewModel(ActionViewModel viewModel);

    public ActionViewModel getViewModel() {
        return viewModel;
    }

}
