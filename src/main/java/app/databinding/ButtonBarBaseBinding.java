/*
 * Abstract binding base for a button bar driven by a ButtonViewModel; subclasses implement
 * setViewModel, and of the views passed in only the two buttons are kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.login.ButtonViewModel;

public abstract class ButtonBarBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public ButtonViewModel viewModel;
    public final AppCompatButton otherLoginButton;
    public final AppCompatButton retryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBarBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView,
            AppCompatButton negativeButton, AppCompatButton positiveButton) {
        super(bindingComponent, root, localFieldCount);
        // The negative button is exposed as otherLoginButton and the positive one as retryButton;
        // the icon view is not stored.
        this.otherLoginButton = negativeButton;
        this.retryButton = positiveButton;
    }

    public abstract void setViewModel(ButtonViewModel viewModel);

}
