/*
 * Abstract data-binding base for a settings screen with a column of buttons and a RecyclerView. It
 * also has an inflate helper for the settings-root layout. The constructor takes views in layout
 * order and stores six buttons and the list under screen-specific field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRecyclerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public ButtonRecyclerBaseBinding(Object bindingComponent, View root, int valueCount,
                                        android.widget.Button firstButton,
                                        android.widget.Button secondButton,
                                        Guideline guideline,
                                        android.widget.Button thirdButton,
                                        androidx.recyclerview.widget.RecyclerView modelList,
                                        android.widget.Button fourthButton,
                                        android.widget.Button fifthButton,
                                        TextView listDescription,
                                        android.widget.Button sixthButton
    ) {
        super(bindingComponent, root, valueCount);
        // Fields are filled by argument position. A subclass that passes views in another order
        // changes, without any error, which button each name refers to.
        this.aiDataSettingsButton = firstButton;
        this.seldeZoButton = secondButton;
        this.deletePlaceButton = thirdButton;
        this.recyclerView = modelList;
        this.zennoTecButton = fourthButton;
        this.testNotificationButton = fifthButton;
        this.updateFirmwareButton = sixthButton;
    }
    public abstract void setViewModel(app.dialog.RemoteViewModel ViewModel);
    public app.dialog.RemoteViewModel viewModel;
    public final android.widget.Button aiDataSettingsButton;
    public final android.widget.Button seldeZoButton;
    public final android.widget.Button deletePlaceButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.Button zennoTecButton;
    public final android.widget.Button testNotificationButton;
    public final android.widget.Button updateFirmwareButton;

  /**
   * DataBindingUtil.inflate picks the binding class generated for fragment_settings_root. That
   * class must extend this one, or the generic return fails with a ClassCastException at the call.
   */
  public static ButtonRecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_root, root, attachToRoot);
  }
}
