/*
 * Abstract data-binding base for the add-extender screen: the generated subclass passes the
 * layout's views in constructor order, and this class exposes a processing view, three error
 * views, a retry button and a group under fixed field names. It also holds an AddExtenderViewModel
 * slot that the subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.extender.wifi.AddExtenderViewModel;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AccessoryConnectionErrorView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AddExtenderErrorOtherView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.AddExtenderProcessingView;
import jp.co.norrinex.remotecontroller.screen.addextender.wifisettings.RouterConnectionErrorView;

public abstract class AddExtenderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public AddExtenderViewModel viewModel;
    public final Group button;
    /** The same Group as button, under the name the generated binding uses. */
    public final Group group;
    public final RouterConnectionErrorView routerErrorView;
    public final AccessoryConnectionErrorView accessoryErrorView;
    public final AddExtenderErrorOtherView extenderErrorView;
    public final Button retryButton;
    public final AddExtenderProcessingView processingView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters map to fields by position, not by name: router goes to routerErrorView, router2
     * to accessoryErrorView, wifiConnectionError to extenderErrorView, layoutCollpase1 to
     * retryButton and progressBar to processingView, while groupSeparator and layoutCollpase2 are
     * dropped.
     */
    public AddExtenderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group button, View groupSeparator, RouterConnectionErrorView router
        , AccessoryConnectionErrorView router2, AddExtenderErrorOtherView wifiConnectionError
        , Button layoutCollpase1, View layoutCollpase2, AddExtenderProcessingView progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.group = button;
        this.routerErrorView = router;
        this.accessoryErrorView = router2;
        this.extenderErrorView = wifiConnectionError;
        this.retryButton = layoutCollpase1;
        this.processingView = progressBar;
    }
    public abstract void setViewModel(AddExtenderViewModel ViewModel);
}
