/*
 * Abstract binding for the update-notification layout. It exposes a ClearableViewModel slot and
 * one AppCompat button, and leaves setViewModel to a subclass. inflate creates the binding for
 * that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.sheet.ClearableViewModel;

public abstract class AbstractGuidelineBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ClearableViewModel viewModel;
    public final AppCompatButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the seven views passed (two text views, three guidelines, a plain view and the button),
     * only the button is stored.
     */
    public AbstractGuidelineBinding(Object object, View view, int localFieldCount, TextView textView, AppCompatButton appCompatButton, Guideline guideline, Guideline guideline2, View view2, TextView textView2, Guideline guideline3) {
        super(object, view, localFieldCount);
        this.button = appCompatButton;
    }

    public abstract void setViewModel(ClearableViewModel clearableViewModel);

  public static AbstractGuidelineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notify_update, root, attachToRoot);
  }
}
