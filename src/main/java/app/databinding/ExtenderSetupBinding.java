/*
 * Binds the extender Wi-Fi setup screen inflated from R.layout.fragment_wps_connection. It exposes
 * a group, a button and four status views: router connection error, accessory connection error,
 * other error and processing. Each status view is reachable under two field names, a long and a
 * short form assigned from the same constructor argument, so either name affects one view. The two
 * divider views are received but not kept. A subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.extender.AddExtenderViewModel;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AccessoryConnectionErrorView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AddExtenderErrorOtherView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AddExtenderProcessingView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.RouterConnectionErrorView;

public abstract class ExtenderSetupBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final RouterConnectionErrorView routerConnectionErrorView;

  @NonNull
  public final AccessoryConnectionErrorView accessoryConnectionErrorView;

  @NonNull
  public final AddExtenderErrorOtherView addExtenderErrorOtherView;

  @NonNull
  public final Button button;

  @NonNull
  public final AddExtenderProcessingView addExtenderProcessingView;

  /** The same views under the names the generated binding (AddExtenderStatusBindingImpl) uses. */
  public final RouterConnectionErrorView routerErrorView;
  public final AccessoryConnectionErrorView accessoryErrorView;
  public final AddExtenderErrorOtherView otherErrorView;
  public final AddExtenderProcessingView processingView;

  protected AddExtenderViewModel viewModel;

  /**
   * The two divider parameters share the plain View type and are never stored. Every other
   * parameter has its own type and lands in a matching field.
   */
  public ExtenderSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Group group, @NonNull View divider,
      @NonNull RouterConnectionErrorView routerConnectionErrorView,
      @NonNull AccessoryConnectionErrorView accessoryConnectionErrorView,
      @NonNull AddExtenderErrorOtherView addExtenderErrorOtherView, @NonNull Button button,
      @NonNull View divider2, @NonNull AddExtenderProcessingView addExtenderProcessingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.routerConnectionErrorView = routerConnectionErrorView;
    this.accessoryConnectionErrorView = accessoryConnectionErrorView;
    this.addExtenderErrorOtherView = addExtenderErrorOtherView;
    this.button = button;
    this.addExtenderProcessingView = addExtenderProcessingView;
    // The short names point at the same instances as the long ones above, so if one of a pair is
    // reassigned without the other, the two names refer to different views.
    this.routerErrorView = routerConnectionErrorView;
    this.accessoryErrorView = accessoryConnectionErrorView;
    this.otherErrorView = addExtenderErrorOtherView;
    this.processingView = addExtenderProcessingView;
  }

  public abstract void setViewModel(@Nullable AddExtenderViewModel viewModel);

  public static final int DEFAULT_STATE = 0;

  public static ExtenderSetupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_wps_connection, root, attachToRoot);
  }

  /**
   * Returns the protected field, which is null until assigned.
   */
  public AddExtenderViewModel getViewModel() {
    return viewModel;
  }
}
