/*
 * Abstract data-binding base for a layout with one action button: it keeps that button and an
 * AuthViewModel slot, and leaves setViewModel to the generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.terms2.AuthViewModel;

public abstract class ActionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public AuthViewModel viewModel;
    public final AppCompatButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The guideline view is accepted but never stored.
     */
    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button, View guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = button;
    }
    public abstract void setViewModel(AuthViewModel ViewModel);
}
