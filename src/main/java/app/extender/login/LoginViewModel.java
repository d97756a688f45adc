/*
 * Holds the login screen's state and drives the sign-in checks once credentials are known.
 * checkTcidStatus issues a unique key, queries the tcid status and hands the reply to
 * CheckTcidStatus, which either calls loginWithStoredCredentials or runs a repository login.
 * Results and failures come back through small callback classes that write to eventSubject,
 * errors, enabled and retryCount. Subscriptions made here go into the inherited disposables, and
 * the subjects are completed in onCleared.
 */
package app.extender.login;

import app.launch.ui.Navigator;
import auth.AuthManager;
import data.auth.AuthApiHolder;
import data.auth.AuthRepository;
import dialogs.AcScheduleViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import login.LoginService;

public final class LoginViewModel extends AcScheduleViewModel {
    public final AuthManager authManager;
    public final LoginService loginService;
    public final AuthApiHolder tcidStatusService;
    public final AuthRepository settingMigrationService;
    /**
     * Read once from the auth manager at construction and never updated afterwards.
     */
    public final boolean loggedInAtStart;
    public final io.reactivex.subjects.PublishSubject<Navigator.Destination> eventSubject;
    public final io.reactivex.subjects.PublishSubject<Unit> loginSuccessSubject;
    public final io.reactivex.subjects.PublishSubject<Unit> logoutSubject;
    public final io.reactivex.subjects.PublishSubject<Unit> cancelSubject;
    public final io.reactivex.subjects.PublishSubject<Unit> retrySubject;
    /**
     * Written by StoreRetryCount from the login chain's result, and read by EventDispatcher when
     * navigating.
     */
    public int retryCount;
    /**
     * loginWithStoredCredentials and the logged-in branch of CheckTcidStatus both throw the
     * uninitialized-property exception for credentials when this is null, so it must be set before
     * they run.
     */
    public com.auth0.android.result.Credentials credentials;

    public LoginViewModel(AuthManager authManager, LoginService loginService, AuthApiHolder tcidStatusService, AuthRepository settingMigrationService) {
        super();
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        Intrinsics.checkNotNullParameter(tcidStatusService, "tcidStatusService");
        Intrinsics.checkNotNullParameter(settingMigrationService, "settingMigrationService");
        this.authManager = authManager;
        this.loginService = loginService;
        this.tcidStatusService = tcidStatusService;
        this.settingMigrationService = settingMigrationService;
        this.eventSubject = io.reactivex.subjects.PublishSubject.create();
        io.reactivex.subjects.PublishSubject<Unit> loginSuccess = io.reactivex.subjects.PublishSubject.create();
        this.loginSuccessSubject = loginSuccess;
        io.reactivex.subjects.PublishSubject<Unit> logout = io.reactivex.subjects.PublishSubject.create();
        this.logoutSubject = logout;
        io.reactivex.subjects.PublishSubject<Unit> cancel = io.reactivex.subjects.PublishSubject.create();
        this.cancelSubject = cancel;
        io.reactivex.subjects.PublishSubject<Unit> retry = io.reactivex.subjects.PublishSubject.create();
        this.retrySubject = retry;
        this.loggedInAtStart = authManager.isLoggedIn();
    }

    /**
     * Saves the current credentials into the auth manager's credentials store and then clears the
     * manager's session, in that order. It then subscribes to loginService.login(), with failures
     * forwarded to errors by ForwardError and completion sending the place-root destination
     * through EmitCancelled.
     */
    public static final void loginWithStoredCredentials(LoginViewModel viewModel) {
        com.auth0.android.authentication.storage.CredentialsManager credentialsStorage = viewModel.authManager.credentialsStorage;
        com.auth0.android.result.Credentials credentials = viewModel.credentials;
        if (credentials == null) {
            Intrinsics.throwUninitializedPropertyAccessException("credentials");
            throw null;
        }

        credentialsStorage.saveCredentials(credentials);
        viewModel.authManager.clearSession();
        io.reactivex.disposables.Disposable d =
                io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                        viewModel.loginService.login(),
                        new ForwardError(viewModel),
                        new EmitCancelled(viewModel)
                );
        io.reactivex.rxkotlin.DisposableKt.addTo(d, viewModel.disposables);
    }

    /**
     * After a sign-in (credentials set): the unique key is issued when there is none yet, then
     * v1/tcid-status decides the way on (CheckTcidStatus). A failure enables the screen again and
     * is reported on errors.
     */
    public final void checkTcidStatus() {
        // tcidStatus(credentials) is called as soon as this method runs, so credentials are read
        // now. The source it returns is subscribed only after issueUniqueKey completes, because it
        // is chained with andThen, and the reply is observed on the main thread.
        io.reactivex.disposables.Disposable d =
                io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                        loginService.issueUniqueKey()
                                .andThen(tcidStatusService.tcidStatus(credentials))
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                        new NotifyLoginFailure(this),
                        new CheckTcidStatus(this)
                );
        io.reactivex.rxkotlin.DisposableKt.addTo(d, disposables);
    }

    public final void emitNotLoggedIn() {
        // Called both when no login is found and when an Unauthorized failure arrives, and in both
        // cases it sends the schedule destination.
        this.eventSubject.onNext(Navigator.Destination.ScheduleDestination.INSTANCE);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each subject is completed so its subscribers see the end of the stream, and a
        // PublishSubject ignores any onNext after onComplete, so later emissions are dropped.
        this.eventSubject.onComplete();
        this.cancelSubject.onComplete();
        this.retrySubject.onComplete();
        this.loginSuccessSubject.onComplete();
        this.logoutSubject.onComplete();
    }

}
