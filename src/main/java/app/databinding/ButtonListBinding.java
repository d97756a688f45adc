/*
 * Binds the schedule-edit screen, inflated from R.layout.fragment_schedule_edit, keeping its
 * button and RecyclerView; the two text views passed to the constructor are not stored. The view
 * model sits in a protected field, and setViewModel is left to the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.scheduleedit.ScheduleEditViewModel;

public abstract class ButtonListBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  protected ScheduleEditViewModel viewModel;

  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ScheduleEditViewModel viewModel);

  public static final int DEFAULT_STATE = 0;

  /**
   * The binding type is inferred from the generic return, so if the layout is tied to a different
   * binding class, the cast at this call fails with ClassCastException.
   */
  public static ButtonListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_edit, root, attachToRoot);
  }

  public ScheduleEditViewModel getViewModel() {
    return viewModel;
  }
}
