/*
 * Binds the lighting remote screen from R.layout.fragment_lighting. It keeps eight image buttons
 * (four custom keys, learn, nightlight, power off and power on), eight TextView labels and the
 * RemoconLightingView. The constructor maps positional arguments to named fields, discarding only
 * the two ConstraintLayouts. A subclass implements setViewModel, and getViewModel returns the
 * protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.remocon.lighting.KeyCodeViewModel;
import jp.co.norrinex.remotecontroller.screen.remocon.lighting.RemoconLightingView;

public abstract class LightingControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton custom1Button;

  @NonNull
  public final AppCompatImageButton custom2Button;

  @NonNull
  public final AppCompatImageButton custom3Button;

  @NonNull
  public final AppCompatImageButton custom4Button;

  @NonNull
  public final AppCompatImageButton learnButton;

  @NonNull
  public final AppCompatImageButton nightlightButton;

  @NonNull
  public final AppCompatImageButton pwrOffButton;

  @NonNull
  public final AppCompatImageButton pwrOnButton;

  @NonNull
  public final TextView custom1Label;

  @NonNull
  public final TextView custom2Label;

  @NonNull
  public final TextView custom3Label;

  @NonNull
  public final TextView custom4Label;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView nightlightLabel;

  @NonNull
  public final TextView pwrOffLabel;

  @NonNull
  public final TextView pwrOnLabel;

  @NonNull
  public final RemoconLightingView lightingView;

  protected KeyCodeViewModel viewModel;

  /**
   * Label arguments do not map to fields of the same number: the field textView6 holds the
   * textView5 argument, and nightlightLabel holds the textView6 argument. Code reading
   * binding.textView6 therefore gets the view in the fifth label position, so check this pairing
   * before renaming either.
   */
  public LightingControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageButton imageButton,
      @NonNull AppCompatImageButton imageButton2, @NonNull AppCompatImageButton imageButton3,
      @NonNull AppCompatImageButton imageButton4, @NonNull AppCompatImageButton imageButton5,
      @NonNull AppCompatImageButton imageButton6, @NonNull AppCompatImageButton imageButton7,
      @NonNull AppCompatImageButton imageButton8, @NonNull TextView textView1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull RemoconLightingView lightingView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Buttons arrive in the order custom1 to custom4, learn, nightlight, power off, power on. The
    // labels follow the same slot order, and the fifth slot, parallel to learnButton, fills the
    // field named textView6.
    this.custom1Button = imageButton;
    this.custom2Button = imageButton2;
    this.custom3Button = imageButton3;
    this.custom4Button = imageButton4;
    this.learnButton = imageButton5;
    this.nightlightButton = imageButton6;
    this.pwrOffButton = imageButton7;
    this.pwrOnButton = imageButton8;
    this.custom1Label = textView1;
    this.custom2Label = textView2;
    this.custom3Label = textView3;
    this.custom4Label = textView4;
    this.textView6 = textView5;
    this.nightlightLabel = textView6;
    this.pwrOffLabel = textView7;
    this.pwrOnLabel = textView8;
    this.lightingView = lightingView;
  }

  public abstract void setViewModel(@Nullable KeyCodeViewModel viewModel);

  public static final int DEFAULT_STATE2 = 0;

  public static LightingControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_lighting, root, attachToRoot);
  }

  /**
   * Returns null unless the protected field has been assigned.
   */
  public KeyCodeViewModel getViewModel() {
    return viewModel;
  }
}
