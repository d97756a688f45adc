/*
 * Abstract data-binding base for a list screen with a swipe-to-refresh RecyclerView and four
 * buttons. It holds a BeltaRenViewModel slot, and its static inflate returns the generated
 * subclass for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import beltaren.BeltaRenViewModel;

public abstract class DeviceListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BeltaRenViewModel viewModel;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageButton iconButton;
    public final Button tertiaryButton;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters map by position: buttonDelete becomes primaryButton, buttonNew secondaryButton,
     * buttonEdit iconButton, buttonSettings tertiaryButton and devicesFrame refreshLayout, while
     * buttonSpacer, headerLabel, text2 and devicesSep are dropped.
     */
    public DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDelete, FrameLayout buttonSpacer, Button buttonNew
        , ImageButton buttonEdit, TextView headerLabel, Button buttonSettings
        , RecyclerView list, SwipeRefreshLayout devicesFrame, TextView text2
        , ConstraintLayout devicesSep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = buttonDelete;
        this.secondaryButton = buttonNew;
        this.iconButton = buttonEdit;
        this.tertiaryButton = buttonSettings;
        this.list = list;
        this.refreshLayout = devicesFrame;
    }
    public abstract void setViewModel(BeltaRenViewModel ViewModel);

  // Inflates fragment_good_sleep_root and binds it through the app's mapper.
  public static DeviceListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to DeviceListBinding at this return, so the layout's generated
    // binding must extend this class or a ClassCastException is thrown.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        jp.co.norrinex.remotecontroller.R.layout.fragment_good_sleep_root, root, attachToRoot);
  }

  /**
   * Returns the viewModel field as it stands, null until something assigns it.
   */
  public BeltaRenViewModel getViewModel() {
    return viewModel;
  }
}
