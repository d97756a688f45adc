package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import extender.ActionViewModel;

/**
 * baseView, body2Text, body3Text, guideline, lineView, settingImage, textArea, titleText are
 * accepted but not kept.
 * viewModel is a plain field that the subclass's setter fills.
 */
public abstract class BaseSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button rightButton;

  @NonNull
  public final Button leftButton;

  @Nullable
  public ActionViewModel viewModel;

  public BaseSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View baseView,
      @NonNull TextView body2Text,
      @NonNull TextView body3Text,
      @NonNull Guideline guideline,
      @NonNull View lineView,
      @NonNull Button rightButton,
      @NonNull ImageView settingImage,
      @NonNull Button leftButton,
      @NonNull LinearLayout textArea,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightButton = rightButton;
    this.leftButton = leftButton;
  }

  public abstract void setViewModel(@Nullable ActionViewModel viewModel);
}
