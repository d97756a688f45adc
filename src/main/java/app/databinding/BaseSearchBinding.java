package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.search.DeviceControlViewModel;

/**
 * layoutSearchMethod, searchDescription, textEasy are accepted but not kept.
 */
public abstract class BaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView bodyView;

  public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout layoutSearchMethod,
      @NonNull TextView messageView,
      @NonNull Button negativeButton,
      @NonNull TextView searchDescription,
      @NonNull Button positiveButton,
      @NonNull TextView textEasy,
      @NonNull TextView bodyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.bodyView = bodyView;
  }

  public abstract void setViewModel(@Nullable DeviceControlViewModel viewModel);
}
