/*
 * View model for a migration sign-in form. It holds the username and password inputs, derives
 * validMediator from them, and carries state shared with its callbacks. LoginSuccessHandler stores
 * resultCode, saves credentials and emits into stateSubject, while SelectEventHandler reads
 * resultCode when navigating. onCleared completes stateSubject.
 */
package ui.settingmigration;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.launch.ui.Navigator;

import subjects.EventSubject;

import auth.AuthManager;
import data.auth.AuthRepository;

import login.LoginService;

import dialogs.AcScheduleViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class SettingMigrationViewModel extends AcScheduleViewModel {
  public final AuthRepository settingMigrationService;
  public final LoginService loginService;
  public final AuthManager authManager;
  public final EventSubject<Navigator.Destination> stateSubject;
  public final MutableLiveData<String> usernameInput;
  public final MutableLiveData<String> passwordInput;
  public final MediatorLiveData<Boolean> validMediator;
  /**
   * Stays 0 until LoginSuccessHandler sets it.
   */
  public int resultCode;
  /**
   * Must be set before LoginSuccessHandler runs, which throws when it is null.
   */
  public Credentials credentials;

  public SettingMigrationViewModel(AuthRepository settingMigrationService, LoginService loginService, AuthManager authManager) {

    Intrinsics.checkNotNullParameter(settingMigrationService, "settingMigrationService");
    Intrinsics.checkNotNullParameter(loginService, "loginService");
    Intrinsics.checkNotNullParameter(authManager, "authManager");

    this.settingMigrationService = settingMigrationService;
    this.loginService = loginService;
    this.authManager = authManager;
    stateSubject = new EventSubject<>();
    usernameInput = new MutableLiveData<>();
    passwordInput = new MutableLiveData<>();
    validMediator = new MediatorLiveData<>();
    // Each input change recomputes validity from both inputs, so the order of edits does not
    // matter; the mediator only receives these changes while it is being observed.
    this.validMediator.addSource(usernameInput, new Observer<String>() {
      @Override
      public void onChanged(String value) {
        updateValidity(SettingMigrationViewModel.this);
      }
    });
    this.validMediator.addSource(passwordInput, new Observer<String>() {
      @Override
      public void onChanged(String value) {
        updateValidity(SettingMigrationViewModel.this);
      }
    });
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Completing stateSubject ends the destination stream once the view model is cleared.
    this.stateSubject.onComplete();
  }

  // ユーザー名とパスワードが両方入力されている場合のみ有効とする
  public static final void updateValidity(SettingMigrationViewModel viewModel) {
    CharSequence username = viewModel.usernameInput.getValue();
    MutableLiveData<Boolean> target;
    Boolean valid;
    // Example: username "a" with password "" gives false, while both non-empty gives true.
    if (!(username == null || username.length() == 0)) {
      CharSequence password = viewModel.passwordInput.getValue();
      if (!(password == null || password.length() == 0)) {
        target = viewModel.validMediator;
        valid = Boolean.TRUE;
      } else {
        target = viewModel.validMediator;
        valid = Boolean.FALSE;
      }
    } else {
      target = viewModel.validMediator;
      valid = Boolean.FALSE;
    }

    // setValue must be called on the main thread, which holds for the LiveData observer callbacks
    // above.
    target.setValue(valid);
  }
}
