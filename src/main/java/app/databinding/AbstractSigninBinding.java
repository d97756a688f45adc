/*
 * Abstract binding for the sign-in layout. It exposes three AppCompat buttons and a LoginViewModel
 * slot whose setter a subclass supplies. Unlike most bindings here, it has no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.extender.login.LoginViewModel;

public abstract class AbstractSigninBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public LoginViewModel viewModel;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * firstButton comes from the first argument, and secondButton and thirdButton come from the
     * last two. The layouts, text views and image between them are not stored.
     */
    public AbstractSigninBinding(Object object, View view, int localFieldCount, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3) {
        super(object, view, localFieldCount);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.thirdButton = appCompatButton3;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);
}
