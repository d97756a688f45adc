/*
 * Abstract data-binding base for the lighting schedule detail layout: it keeps two buttons, a
 * container and the binding of an included header, and holds a LightingOperationViewModel slot.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lighting.LightingOperationViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public LightingOperationViewModel viewModel;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout container;
    public final TextButtonBinding headerPanel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields take parameters by position: container is set from confirmLogoutText, not from the
     * parameter named container, which is dropped along with logoutMessage and textDescription;
     * headerPanel is the included layout's binding.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonDelete, TextView logoutMessage, Button buttonCancel
        , ConstraintLayout container, ConstraintLayout confirmLogoutText, TextButtonBinding include
        , TextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = buttonDelete;
        this.secondButton = buttonCancel;
        this.container = confirmLogoutText;
        this.headerPanel = include;
    }
    public abstract void setViewModel(LightingOperationViewModel ViewModel);

  /**
   * The layout's generated binding must extend SettingsBinding, or the implicit cast of
   * DataBindingUtil's result fails.
   */
  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_detail_lighting, root, attachToRoot);
  }
}
