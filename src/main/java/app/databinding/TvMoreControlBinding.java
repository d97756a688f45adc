/*
 * Abstract base for the television more-control dialog: it keeps eight image buttons, a title text
 * and a MoreControlTvView and holds an AccessorySelectViewModel. The constructor stores each
 * button and the title twice, once under a direction name and once under a colour or function
 * name. Both fields of a pair point at the same view, so code may use either. inflate builds the
 * dialog layout with no parent.
 */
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
     * The four guidelines, backgroundView and view2 are accepted but not stored.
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
        // Pairing goes by parameter position: buttonUp is also buttonBlue, buttonDown buttonData,
        // buttonLeft buttonGreen, buttonRight buttonProgram, buttonMenu buttonRed, buttonBack
        // buttonReturn, buttonHome buttonYellow and buttonOk buttonZenryu.
        this.buttonBlue = buttonUp;
        this.buttonData = buttonDown;
        this.buttonGreen = buttonLeft;
        this.buttonProgram = buttonRight;
        this.buttonRed = buttonMenu;
        this.buttonReturn = buttonBack;
        this.buttonYellow = buttonHome;
        this.buttonZenryu = buttonOk;
        // programText is the same view as titleText, so hiding or changing one also changes the
        // other.
        this.programText = titleText;
    }

    /*
     * The same views under the names MoreControlTvBinding uses. The eight buttons come in the
     * alphabetical order of these names, matching the click ids of MoreControlTvBinding: blue
     * (binding_3), data (binding_7), green (binding_5), program (binding_9), red (binding_4),
     * return (binding_8), yellow (binding_6) and zenryu, the button that closes the dialog
     * (binding_1).
     * programText (binding_10) is the label shown and hidden with the program button.
     */
    public final AppCompatImageButton buttonBlue;
    public final AppCompatImageButton buttonData;
    public final AppCompatImageButton buttonGreen;
    public final AppCompatImageButton buttonProgram;
    public final AppCompatImageButton buttonRed;
    public final AppCompatImageButton buttonReturn;
    public final AppCompatImageButton buttonYellow;
    public final AppCompatImageButton buttonZenryu;
    public final TextView programText;
    public abstract void setViewModel(AccessorySelectViewModel viewModel);

  public static TvMoreControlBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a binding whose root view has no parent and no
    // parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_television_dialog_more_control, null, false);
  }
}
