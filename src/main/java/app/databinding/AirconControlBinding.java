/*
 * Holds typed references to the air-conditioner control screen's views and inflates that screen
 * from R.layout.fragment_aircon through DataBindingUtil. The constructor receives the layout's
 * views in a fixed positional order and keeps only a subset. Some views are stored under two
 * names: fanIcon, swingIcon, modeKeyIcon and modeIcon are the same objects as fanButton,
 * swingButton, roomHumidityValue and airconView. A concrete subclass implements setViewModel, and
 * getViewModel reads the protected viewModel field.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.aircon.HomeViewModel;
import jp.co.norrinex.remotecontroller.screen.remocon.aircon.RemoconAirconView;

public abstract class AirconControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final Group swingGroup;

  @NonNull
  public final AppCompatButton airconToggle;

  @NonNull
  public final AppCompatImageButton fanButton;

  @NonNull
  public final AppCompatImageButton roomHumidityValue;

  @NonNull
  public final AppCompatImageButton roomTempValue;

  @NonNull
  public final AppCompatImageButton settingTempValue;

  @NonNull
  public final AppCompatImageButton swingButton;

  @NonNull
  public final TextView predictionValue;

  @NonNull
  public final ConstraintLayout aiChangeGroup;

  @NonNull
  public final Group fanGroup;

  @NonNull
  public final AppCompatButton hourButton;

  @NonNull
  public final Space anyCodesGroup;

  @NonNull
  public final Group modeGroup;

  @NonNull
  public final RemoconAirconView airconView;

  /** The names the icon observers (app/aircon) use: fan, swing and mode keys, and the mode badge. */
  public final AppCompatImageButton fanIcon;
  public final AppCompatImageButton swingIcon;
  public final AppCompatImageButton modeKeyIcon;
  public final RemoconAirconView modeIcon;

  protected HomeViewModel viewModel;

  /**
   * Argument order must match the caller exactly, because many parameters share a type and a
   * swapped pair would still compile but bind the wrong view. For example, group2 becomes
   * swingGroup while group becomes fanGroup, and textView2 near the end of the list becomes
   * predictionValue.
   */
  public AirconControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView textView, @NonNull SwitchCompat switchView,
      @NonNull ConstraintLayout layout, @NonNull TextView textView3,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton button,
      @NonNull AppCompatImageButton imageButton, @NonNull AppCompatImageButton imageButton2,
      @NonNull AppCompatImageButton imageButton3, @NonNull AppCompatImageButton imageButton4,
      @NonNull AppCompatImageButton imageButton5, @NonNull AppCompatButton button2,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Group group,
      @NonNull TextView textView4, @NonNull ConstraintLayout constraintLayout3,
      @NonNull Group group2, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView2, @NonNull Space space,
      @NonNull Group group3, @NonNull TextView textView8,
      @NonNull RemoconAirconView airconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.switchView = switchView;
    this.swingGroup = group2;
    this.airconToggle = button;
    this.fanButton = imageButton;
    this.roomHumidityValue = imageButton2;
    this.roomTempValue = imageButton3;
    this.settingTempValue = imageButton4;
    this.swingButton = imageButton5;
    this.predictionValue = textView2;
    this.aiChangeGroup = constraintLayout2;
    this.fanGroup = group;
    this.hourButton = button2;
    this.anyCodesGroup = space;
    this.modeGroup = group3;
    this.airconView = airconView;
    // These assignments alias views already held above rather than adding new ones. A visibility
    // or image change made through fanIcon therefore also shows on fanButton, and modeKeyIcon
    // shares its button with roomHumidityValue.
    this.fanIcon = imageButton;
    this.swingIcon = imageButton5;
    this.modeKeyIcon = imageButton2;
    this.modeIcon = airconView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public static final int DEFAULT_STATE = 0;

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view itself.
   */
  public static AirconControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_aircon, root, attachToRoot);
  }

  /**
   * Returns null unless the protected field has been assigned.
   */
  public HomeViewModel getViewModel() {
    return viewModel;
  }
}
