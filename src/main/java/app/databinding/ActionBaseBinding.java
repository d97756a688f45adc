package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import message.MessageViewModel;

/**
 * Base for an action layout bound to a MessageViewModel. Setting the view model is left to the
 * subclass.
 */
public abstract class ActionBaseBinding extends ViewDataBinding {

    public MessageViewModel viewModel;
    public final TextView textView;
    public final Button button;

    /**
     * textView comes before titleView, and both are TextViews, so swapping them compiles.
     */
    public ActionBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView,
            TextView titleView, FrameLayout baseView, FrameLayout actionLayout, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.button = button;
    }

    public abstract void setViewModel(MessageViewModel viewModel);

}
