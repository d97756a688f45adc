/*
 * Abstract binding for the migration target login form: it keeps the login button and the id and
 * password inputs, holds a SettingMigrationViewModel for a subclass to bind, and carries a
 * MigrateTargetFragment reference through setView and getView.
 */
package app.databinding;

import ui.settingmigration.MigrateTargetFragment;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import jp.co.norrinex.remotecontroller.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ui.settingmigration.SettingMigrationViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatButton loginButton;

  public final AppCompatEditText passwordInput;

  public final AppCompatEditText idInput;

  public SettingMigrationViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * introductionTitle and logo are taken but not kept; the password and id arguments become
   * passwordInput and idInput.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introductionTitle, AppCompatImageView logo, AppCompatButton loginButton,
      AppCompatEditText password, AppCompatEditText id) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordInput = password;
    this.idInput = id;
  }

  public abstract void setViewModel(SettingMigrationViewModel viewModel);

  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_input_migrate_target, root, attachToRoot);
  }

  protected MigrateTargetFragment mView;

  /**
   * A plain field assignment: unlike setViewModel it marks nothing dirty and requests no rebind.
   */
  public void setView(MigrateTargetFragment view) {
    mView = view;
  }

  public MigrateTargetFragment getView() {
    return mView;
  }
}
