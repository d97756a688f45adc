package app.login;

import app.launch.ui.Navigator;

import auth.AuthManager;

import com.auth0.android.result.Credentials;

import dialogs.AcScheduleViewModel;

import login.LoginService;

import subjects.EventSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * The choice of migration (fragment_select_migration, LoginLogoBinding). The retry button stores
 * the credentials of the sign-in service and logs in to the API with them (LoginErrorHandler,
 * LoginSuccessHandler); the other button asks for the screen of the former account.
 */
public final class ButtonViewModel extends AcScheduleViewModel {

    public final LoginService loginRepository;

    public final AuthManager authManager;

    /** The credentials of the sign-in just made; set by the screen before a button is used. */
    public Credentials credentials;

    public final EventSubject<Navigator.Destination> navigationEvents = new EventSubject<>();

    public ButtonViewModel(LoginService loginRepository, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.loginRepository = loginRepository;
        this.authManager = authManager;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        navigationEvents.onComplete();
    }
}
