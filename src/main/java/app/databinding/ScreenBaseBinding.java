/*
 * Declares the views of the batch-operation television detail layout. Two buttons, three section
 * layouts and three nested row bindings are kept as fields. The view model is handed in through
 * the abstract setViewModel or set directly with setMViewModel. The getters return the same fields
 * under the names the implementation uses.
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

import app.tvoperation.TvOperationViewModel;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;

    public final Button positiveButton;
    public final BroadbandSelectionBinding leftPanel;
    public final ChannelItemBinding rightPanel;
    public final ClickableTextBinding bottomPanel;
    public final Button negativeButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * Shared by getMViewModel and setMViewModel; the constructor leaves it null.
     */
    public TvOperationViewModel viewModel;

    /**
     * Of the view arguments, only the two buttons, the three layouts and the three nested bindings
     * are stored in fields.
     */
    public ScreenBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             Button positiveButton, TextView titleLabel, Button negativeButton, ConstraintLayout headerLayout, TextView titleText,
                             ConstraintLayout contentLayout, TextView subtitleText, ConstraintLayout progressLayout,
                             ConstraintLayout footerLayout, TextView cancelText, TextView chManualText,
                             BroadbandSelectionBinding leftPanel, ChannelItemBinding rightPanel, ClickableTextBinding bottomPanel) {
        super(bindingComponent, root, localFieldCount);

        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;

        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;

        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
    }

    public abstract void setViewModel(TvOperationViewModel viewModel);

  /**
   * Inflates the television detail layout through DataBindingUtil. The generic result is cast to
   * ScreenBaseBinding at run time, so the layout's binding must be a subclass of this type or a
   * ClassCastException is thrown.
   */
  public static ScreenBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_batch_operation_detail_television, root, attachToRoot);
  }

  /** The back button (binding_1): returns to the batch-operation detail. */
  public Button getCloseButton() {
    return positiveButton;
  }

  /** The OK button (binding_2): stores the TV setting and returns. */
  public Button getSendButton() {
    return negativeButton;
  }

  /** The section hosting the broadcast-band row (binding_4). */
  public ConstraintLayout getBroadbandLayout() {
    return headerLayout;
  }

  /** The section hosting the channel row (binding_5). */
  public ConstraintLayout getChannelLayout() {
    return contentLayout;
  }

  /** The section hosting the operation row (binding_3). */
  public ConstraintLayout getOperationLayout() {
    return footerLayout;
  }

  /** The bound view model under the name the implementation uses. */
  public TvOperationViewModel getMViewModel() {
    return viewModel;
  }

  /**
   * Assigns the field only: no dirty bit is set and no rebind is requested here, so this call by
   * itself refreshes no view.
   */
  public void setMViewModel(TvOperationViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
