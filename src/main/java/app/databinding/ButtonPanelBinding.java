/*
 * Abstract data binding base for a two-button panel, keeping only the left and right buttons out
 * of the views a subclass passes in. A subclass supplies setViewModel for an ActionViewModel. The
 * static inflate builds an instance from the fragment_wps_router_description layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extender.ActionViewModel;

public abstract class ButtonPanelBinding extends ViewDataBinding
{
    public static final int DEFAULT_INDEX;
    @NotNull
    public final Button leftButton;
    @NotNull
    public final Button rightButton;
    @Nullable
    public ActionViewModel viewModel;
    
    public abstract void setViewModel(@Nullable final ActionViewModel p0);
    
    /**
     * Only leftButton and rightButton are kept; the other views go to no field. The two Button
     * arguments share a type, so their order in the call decides which button becomes which.
     */
    public ButtonPanelBinding(final Object root, @NotNull final View view, final int n, @NotNull final View view2, @NotNull final TextView textView, @NotNull final TextView textView2, @NotNull final Guideline guideline, @NotNull final View view3, @NotNull final Button leftButton, @NotNull final ImageView imageView, @NotNull final Button rightButton, @NotNull final LinearLayout linearLayout, @NotNull final TextView textView3) {
        super(root, view, n);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
    
    static {
        DEFAULT_INDEX = 0;
    }

  public static ButtonPanelBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned binding's root view
    // to a tree itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_wps_router_description, null, false);
  }
}
