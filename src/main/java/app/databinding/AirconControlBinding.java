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

/**
 * Holds the views of the aircon control screen that callers use directly. Every view field is
 * final and non-null once constructed.
 */
public abstract class AirconControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final Group group2;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final AppCompatImageButton imageButton2;

  @NonNull
  public final AppCompatImageButton imageButton3;

  @NonNull
  public final AppCompatImageButton imageButton4;

  @NonNull
  public final AppCompatImageButton imageButton5;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final Space space;

  @NonNull
  public final Group group3;

  @NonNull
  public final RemoconAirconView airconView;

  /**
   * This class never assigns it, so it stays null until something sets it.
   */
  public HomeViewModel mViewModel;

  /**
   * Parameter order differs from field order, so match arguments by name: textView2 comes near the
   * end. layout, textView3, constraintLayout, constraintLayout3 and textView4 through textView8
   * are accepted but not kept.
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
    // The local field count sizes the base class's table of observables this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.switchView = switchView;
    this.group2 = group2;
    this.button = button;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.textView2 = textView2;
    this.constraintLayout2 = constraintLayout2;
    this.group = group;
    this.button2 = button2;
    this.space = space;
    this.group3 = group3;
    this.airconView = airconView;
  }

  /**
   * Null is allowed here, so readers of mViewModel must handle its absence.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public static final int DEFAULT_STATE = 0;

  public static AirconControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_aircon, root, attachToRoot);
  }

  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
