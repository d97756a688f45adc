/*
 * Callback run with an Integer result code. It stores the code on the view model, saves the view
 * model's credentials through the auth manager's credentials storage, calls clearSession, and then
 * starts a login. Login errors go to the errors stream through ErrorForwarder, and completion
 * emits the initial destination through EmitInitialStateAction. The subscription is kept in the
 * view model's compositeDisposable.
 */
package ui.settingmigration;

import io.reactivex.disposables.Disposable;

import io.reactivex.rxkotlin.SubscribersKt;

import auth.AuthManager;

import com.auth0.android.authentication.storage.CredentialsManager;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.auth0.android.result.Credentials;

public final class LoginSuccessHandler extends Lambda implements Function1 {
  public final SettingMigrationViewModel owner;

  public final void invoke(Integer it) {

    SettingMigrationViewModel settingMigrationViewModel = owner;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    // SelectEventHandler later reads this code when navigating.
    settingMigrationViewModel.resultCode = it;
    AuthManager authManager = owner.authManager;
    CredentialsManager storage = authManager.credentialsStorage;
    Credentials credentials = owner.credentials;
    // Throws UninitializedPropertyAccessException if credentials was never set, before the storage
    // or session is touched.
    if (credentials == null) {
      Intrinsics.throwUninitializedPropertyAccessException("credentials");
    }

    storage.saveCredentials(credentials);
    owner.authManager.clearSession();
    Disposable disposable = SubscribersKt.subscribeBy(owner.loginService.login(), new ErrorForwarder(owner), new EmitInitialStateAction(owner));
    // Adding the subscription to compositeDisposable ties its disposal to that container.
    DisposableKt.addTo(disposable, owner.compositeDisposable);

  }

  @Override
  public Object invoke(Object value) {
    this.invoke((Integer) value);
    return Unit.INSTANCE;
  }

  public LoginSuccessHandler(SettingMigrationViewModel owner) {
    super(1);
    this.owner = owner;
  }
}
