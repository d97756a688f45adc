/*
 * Abstract data-binding base for a panel with a primary action button and a close button, carrying
 * a ClickViewModel slot that the subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import click.ClickViewModel;

public abstract class PrimaryActionBinding extends ViewDataBinding {
    public ClickViewModel viewModel;
    public final AppCompatButton primaryButton;
    public final ImageButton closeButton;

    /**
     * Only action and button are stored, as primaryButton and closeButton; the three text views,
     * the icon and the three guidelines are dropped.
     */
    public PrimaryActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton action, ImageButton button, TextView text
        , AppCompatImageView icon, Guideline guideline, TextView text2
        , Guideline guideline2, TextView text3, Guideline guideline3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = action;
        this.closeButton = button;
    }
    public abstract void setViewModel(ClickViewModel ViewModel);
}
