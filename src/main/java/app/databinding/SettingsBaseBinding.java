/*
 * Abstract base for a settings screen binding that keeps only its action button from the views it
 * receives and leaves applying the view model to a subclass.
 */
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

import app.extender.setup.ResultSubject;

/**
 * attentionArea, buttonBackground, guideline, lineView, locationCheckImg, locationCheckOverview1,
 * mark, titleArea, titleImg, titleText are accepted but not kept.
 * mViewModel is a plain field that the subclass's setter fills.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @Nullable
  public ResultSubject mViewModel;

  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout attentionArea,
      @NonNull View buttonBackground,
      @NonNull Guideline guideline,
      @NonNull View lineView,
      @NonNull ImageView locationCheckImg,
      @NonNull TextView locationCheckOverview1,
      @NonNull TextView mark,
      @NonNull Button actionButton,
      @NonNull LinearLayout titleArea,
      @NonNull ImageView titleImg,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the eleven views passed in, only the eighth is stored, so callers must keep actionButton
    // in that position.
    this.actionButton = actionButton;
  }

  /**
   * Abstract, so each concrete binding supplies how a ResultSubject is stored and bound; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable ResultSubject viewModel);
}
