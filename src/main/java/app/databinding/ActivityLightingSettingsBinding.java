/*
 * Abstract data-binding class for the lighting settings screen that keeps the search input,
 * coordinator and toolbar views and a LightingSettingViewModel, leaving setViewModel to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import zennotec.LightingSettingViewModel;

public abstract class ActivityLightingSettingsBinding extends ViewDataBinding {
  public final AppCompatEditText searchInput;

  public final CoordinatorLayout coordinator;

  public final Toolbar toolbar;

  public LightingSettingViewModel viewModel;

  /**
   * Only searchInput, coordinator and toolbar are kept; appBar, channel, leftBarrier and section1
   * are accepted but dropped, so code that needs them must find them from the root view.
   */
  public ActivityLightingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView channel, AppCompatEditText searchInput,
      Barrier leftBarrier, CoordinatorLayout coordinator, View section1,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(LightingSettingViewModel viewModel);
}
