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

/**
 * Holds the lighting control screen's eight image buttons, nine labels and the lighting view.
 */
public abstract class LightingControlBinding extends ViewDataBinding {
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
  public final AppCompatImageButton imageButton6;

  @NonNull
  public final AppCompatImageButton imageButton7;

  @NonNull
  public final AppCompatImageButton imageButton8;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RemoconLightingView lightingView;

  /**
   * This class never assigns it, so it stays null until set.
   */
  public KeyCodeViewModel mViewModel;

  /**
   * Neither ConstraintLayout argument is stored, so neither layout is reachable through this
   * binding.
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
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageButton7 = imageButton7;
    this.imageButton8 = imageButton8;
    this.textView1 = textView1;
    // From here on, field names run one ahead of parameter names. textView3 holds the textView2
    // argument, and so on up to textView9 holding textView8. textView1 keeps its own name.
    this.textView3 = textView2;
    this.textView4 = textView3;
    this.textView5 = textView4;
    this.textView6 = textView5;
    this.textView7 = textView6;
    this.textView8 = textView7;
    this.textView9 = textView8;
    this.lightingView = lightingView;
  }

  /**
   * Null is accepted, per the annotation.
   */
  public abstract void setViewModel(@Nullable KeyCodeViewModel viewModel);

  public static final int DEFAULT_STATE2 = 0;

  public static LightingControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_lighting, root, attachToRoot);
  }

  public KeyCodeViewModel getViewModel() {
    return mViewModel;
  }
}
