/*
 * Declares the views of the smart-search layout under two sets of names. Each view argument of the
 * constructor is stored once in a generic field (backButton, labelOne and so on) and again in a
 * field named as SmartSearchBinding uses it. Both names refer to the same object, so either one
 * may be used. Handing over the view model is left to subclasses through the abstract setDetail.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.search.interactive.InteractiveSearchViewModel;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;

    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton backButton;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final AppCompatImageButton helpButton;
    public final TextView detailTitle;
    public final TextView detailDate;
    public final Button actionButton;

    /**
     * The constructor does not set this field, so it stays null until something assigns it;
     * getDetail returns it.
     */
    public InteractiveSearchViewModel viewModel;

    /**
     * The same views under the names SmartSearchBinding uses, in the order of the constructor's
     * parameters (emit button, result area, step area, subtitle, no button, register button,
     * emit label, step text, question, title, step title, result text, result title, step note,
     * yes button).
     */
    public final AppCompatImageButton data;
    public final ConstraintLayout defaultLayout;
    public final ConstraintLayout confirmLayout;
    public final TextView typeUpdate;
    public final AppCompatImageButton yesButton;
    public final Button offlineMessageView;
    public final TextView textDateStart;
    public final TextView textSubtitle;
    public final TextView vendor;
    public final TextView textNoData;
    public final TextView textInputDate;
    public final TextView textInputName;
    public final TextView textSettingName;
    public final TextView textConfirmMessage;
    public final AppCompatImageButton item;
    /** The bound view model under the name SmartSearchBinding uses; it sets it in setDetail. */
    public InteractiveSearchViewModel mDetail;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields a subclass may
     * register.
     */
    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             ConstraintLayout layout, AppCompatImageButton backButton,
                             ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView detailTitle,
                             AppCompatImageButton button, Button actionButton, TextView detailDate,
                             TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
                             TextView labelFive, TextView labelSix, TextView labelSeven, AppCompatImageButton helpButton,
                             ConstraintLayout bottomPanel) {
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.detailTitle = detailTitle;
        // Both closeButton and yesButton take the button argument, which sits between detailTitle
        // and actionButton in the parameter list.
        this.closeButton = button;
        this.actionButton = actionButton;
        this.detailDate = detailDate;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.helpButton = helpButton;
        // From here on, each view is assigned a second time under its SmartSearchBinding name. For
        // example, data and backButton end up as the same AppCompatImageButton, and textNoData and
        // labelThree as the same TextView.
        this.data = backButton;
        this.defaultLayout = topLayout;
        this.confirmLayout = bottomLayout;
        this.typeUpdate = detailTitle;
        this.yesButton = button;
        this.offlineMessageView = actionButton;
        this.textDateStart = detailDate;
        this.textSubtitle = labelOne;
        this.vendor = labelTwo;
        this.textNoData = labelThree;
        this.textInputDate = labelFour;
        this.textInputName = labelFive;
        this.textSettingName = labelSix;
        this.textConfirmMessage = labelSeven;
        // The second name of helpButton is item.
        this.item = helpButton;
    }

    /**
     * Subclasses decide how the view model is stored and when the views refresh from it.
     */
    public abstract void setDetail(InteractiveSearchViewModel detail);

  /**
   * Inflates fragment_smart_search through DataBindingUtil, which returns the binding class made
   * for that layout. The generic result is cast to DetailBaseBinding at run time, so the layout's
   * binding must be a subclass of this type or a ClassCastException is thrown. attachToRoot is
   * passed through unchanged.
   */
  public static DetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_smart_search, root, attachToRoot);
  }

  /**
   * Returns the viewModel field as it stands, which is null when nothing has assigned it.
   */
  public InteractiveSearchViewModel getDetail() {
    return viewModel;
  }
}
