package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.keypad.AccessorySelectViewModel;
import jp.co.norrinex.remotecontroller.screen.remocon.television.MoreControlTvView;

/**
 * Keeps the eight direction and control buttons, the title and the more-control view. The
 * guidelines, backgroundView and view2 are accepted but not stored.
 */
public abstract class TvMoreControlBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final AppCompatImageButton buttonUp;
    public final AppCompatImageButton buttonDown;
    public final AppCompatImageButton buttonLeft;
    public final AppCompatImageButton buttonRight;
    public final AppCompatImageButton buttonMenu;
    public final AppCompatImageButton buttonBack;
    public final AppCompatImageButton buttonHome;
    public final AppCompatImageButton buttonOk;
    public final TextView titleText;
    public final MoreControlTvView moreControlView;
    public AccessorySelectViewModel viewModel;

    /**
     * Buttons are positional: up, down, left, right, menu, back, home, then OK. Swapping two
     * arguments swaps the fields with no type error.
     */
    public TvMoreControlBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideline1, AppCompatImageButton buttonUp, AppCompatImageButton buttonDown, AppCompatImageButton buttonLeft, AppCompatImageButton buttonRight, AppCompatImageButton buttonMenu, AppCompatImageButton buttonBack, AppCompatImageButton buttonHome, AppCompatImageButton buttonOk, ConstraintLayout backgroundView, ConstraintLayout view2, Guideline guideline22, TextView titleText, Guideline guideline, MoreControlTvView moreControlView, Guideline guideline4) {
        super(bindingComponent, root, localFieldCount);
        this.buttonUp = buttonUp;
        this.buttonDown = buttonDown;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.buttonMenu = buttonMenu;
        this.buttonBack = buttonBack;
        this.buttonHome = buttonHome;
        this.buttonOk = buttonOk;
        this.titleText = titleText;
        this.moreControlView = moreControlView;
    }
    public abstract void setViewModel(AccessorySelectViewModel viewModel);

  public static TvMoreControlBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_television_dialog_more_control, null, false);
  }
}
