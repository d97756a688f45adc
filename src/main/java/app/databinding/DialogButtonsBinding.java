/*
 * Abstract data-binding class for a layout with positive and negative buttons, two side containers
 * and two nested bindings, plus a ScheduleViewModel slot. The generated subclass passes the views
 * it has already found into the constructor, which keeps them in final fields. Callers get an
 * instance through inflate and then hand it a view model with the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.schedule3.ScheduleViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  /**
   * It is assigned in the static block rather than inline, so it is not a compile-time constant:
   * callers read 0 when the class initialises instead of having it copied into their own code.
   */
  public static final int DEFAULT_VALUE;

  public final Button positiveButton;

  public final Button negativeButton;

  public final TextItemBaseBinding contentBinding;

  public final ConstraintLayout leftContainer;

  public final ConstraintLayout rightContainer;

  public final AcModeItemBaseBinding toolbarBinding;

  public ScheduleViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, TextView checkLabel, Button negativeButton,
      TextItemBaseBinding contentBinding, TextView dialogTitle, ConstraintLayout leftContainer,
      ConstraintLayout contentContainer, ConstraintLayout rightContainer,
      AcModeItemBaseBinding toolbarBinding, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.contentBinding = contentBinding;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(ScheduleViewModel viewModel);

  /**
   * Inflates fragment_schedule_detail_aircon, and the data-binding mapper picks the concrete
   * subclass. When attachToRoot is false, root only supplies layout parameters and the caller must
   * add the view itself.
   */
  public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_detail_aircon, root, attachToRoot);
  }
}
