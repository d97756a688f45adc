/*
 * Declares the abstract data-binding holder for an app bar layout. The constructor receives the
 * inflated views and keeps six of them in final fields, and a subclass implements setViewModel to
 * store the view model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ui.aisettings.AiSettingsViewModel;

public abstract class AppBarBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final View shadowView;

  public final View dividerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final Toolbar toolbar;

  public AiSettingsViewModel viewModel;

  /**
   * Of the eleven views passed in, appBar, barTitle, btnBarBack, explanationTxt and
   * optionMenuBarImageButton are not kept, so they have no field here.
   */
  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView barTitle, TextView barTitleText, ImageButton btnBarBack,
      TextView explanationTxt, TextView messageText, ImageButton optionMenuBarImageButton,
      CoordinatorLayout coordinatorLayout, View shadowsView, View sousNoView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = barTitleText;
    this.subtitleText = messageText;
    this.coordinator = coordinatorLayout;
    this.shadowView = shadowsView;
    this.dividerView = sousNoView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(AiSettingsViewModel viewModel);
}
