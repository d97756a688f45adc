/*
 * Abstract binding for a schedule detail screen that keeps two buttons, three ConstraintLayout
 * sections and three nested row bindings, and holds a RemoteOperationViewModel for a subclass to
 * bind. The get methods return the same objects under row-based names: settingsItem, channelHeader
 * and channelFooter are the operation, broadcast-band and channel rows. footerLayout, headerLayout
 * and contentLayout are the sections that hold those rows.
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

import schedule.detail.RemoteOperationViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button firstButton;

  public final Button secondButton;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  /**
   * This field holds the broadcast-band row binding and channelFooter holds the channel row; the
   * get methods give the row-based names.
   */
  public final BroadbandSelectionBinding channelHeader;

  public final ChannelItemBinding channelFooter;

  public final ClickableTextBinding settingsItem;

  public RemoteOperationViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Only eight of the views are kept; header, the three itemTvLabel views, middleLayout and
   * section1 are accepted and dropped.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, TextView header, Button secondButton, ConstraintLayout headerLayout,
      TextView itemTvLabel0, ConstraintLayout contentLayout, TextView itemTvLabel1,
      ConstraintLayout middleLayout, ConstraintLayout footerLayout, TextView itemTvLabel2,
      TextView section1, BroadbandSelectionBinding channelHeader, ChannelItemBinding channelFooter,
      ClickableTextBinding settingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.channelHeader = channelHeader;
    this.channelFooter = channelFooter;
    this.settingsItem = settingsItem;
  }

  public abstract void setViewModel(RemoteOperationViewModel viewModel);

  /**
   * DataBindingUtil.inflate returns the binding generated for fragment_schedule_detail_television,
   * typed by inference as this class.
   */
  public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_detail_television, root, attachToRoot);
  }

  /** The operation row (item_tv_operation_selection). */
  public ClickableTextBinding getOperationSelection() {
    return settingsItem;
  }

  /** The broadcast-band row (item_tv_broadband_selection). */
  public BroadbandSelectionBinding getBroadbandSelection() {
    return channelHeader;
  }

  /** The channel row (item_tv_channel_selection). */
  public ChannelItemBinding getChannelSelection() {
    return channelFooter;
  }

  /** The section hosting the broadcast-band row (slot 4). */
  public ConstraintLayout getBroadbandLayout() {
    return headerLayout;
  }

  /** The section hosting the channel row (slot 5). */
  public ConstraintLayout getChannelLayout() {
    return contentLayout;
  }

  /** The section hosting the operation row (slot 3). */
  public ConstraintLayout getOperationLayout() {
    return footerLayout;
  }
}
