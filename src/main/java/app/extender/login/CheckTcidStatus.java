/*
 * Handles the tcid-status reply for LoginViewModel and picks the next step. A used tcid goes
 * straight to loginWithStoredCredentials. Otherwise, if the auth manager reports a login, the
 * stored Authentication record is read from Realm. Its login id and password go through the
 * repository login, LoginStep and TokenRefreshStep, with the result sent to StoreRetryCount,
 * errors to HandleLoginError, and OnLoginFinally run at the end. With no login, the screen is
 * disabled and the not-logged-in destination is emitted.
 */
package app.extender.login;

import data.auth.AuthException;
import data.auth.AuthRepository;
import data.auth.LoginStep;
import data.auth.TokenRefreshStep;
import io.realm.Realm;
import io.realm.RealmObject;
import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;
import jp.co.norrinex.remotecontroller.datastore.realmmodel.Authentication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckTcidStatus extends Lambda<Unit> implements Function1<RemoConResponse.TcidStatusResponse, Unit> {

    public final LoginViewModel owner;

    public CheckTcidStatus(LoginViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public Unit invoke(RemoConResponse.TcidStatusResponse resp) {
        io.reactivex.disposables.Disposable d;
        if (resp.isUsed) {
            LoginViewModel.loginWithStoredCredentials(owner);
        } else if (owner.authManager.isLoggedIn()) {
            LoginViewModel viewModel = owner;
            AuthRepository repository = viewModel.settingMigrationService;
            com.auth0.android.result.Credentials credentials = viewModel.credentials;
            if (credentials != null) {
                // The access token from the view model's credentials is put on the repository
                // before the login chain starts, so credentials must already be set. When they are
                // null, the uninitialized-property exception for credentials is thrown instead.
                repository.accessToken = credentials.getAccessToken();
                // If the manager no longer reports a login at this point, Unauthorized leaves
                // invoke unchecked through sneakyThrow, and no Realm read or login happens.
                if (!owner.authManager.isLoggedIn()) {
                    throw sneakyThrow(AuthException.Unauthorized.INSTANCE);
                }
                Realm realm = Realm.getDefaultInstance();
                RealmObject object;
                try {
                    RealmObject found = (RealmObject) realm.where(Authentication.class).findFirst();
                    // copyFromRealm detaches the first Authentication so its getters still work
                    // after the Realm is closed below. On a failure, the Realm is closed and the
                    // error rethrown.
                    object = found != null ? realm.copyFromRealm(found) : null;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(realm, e);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(realm, null);
                Authentication authentication = (Authentication) object;
                Authentication stored;
                if (authentication != null) {
                    stored = new Authentication(authentication.getKateneLoginId(),
                            authentication.getKatenePasswd(), authentication.getMemberId());
                } else {
                    // With no stored record, a default-constructed Authentication is used, so
                    // login is called with whatever id and password that leaves.
                    stored = new Authentication();
                }
                d = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(repository.login(stored.getKateneLoginId(), stored.getKatenePasswd())
                        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMap(new LoginStep<>(repository))
                        .flatMap(new TokenRefreshStep<>(repository))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doFinally(new OnLoginFinally(viewModel)),
                        new HandleLoginError(viewModel), new StoreRetryCount(viewModel));
                // Adding the subscription to the view model's disposables ties its lifetime to
                // theirs.
                io.reactivex.rxkotlin.DisposableKt.addTo(d, viewModel.disposables);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("credentials");
                throw null;
            }
        } else {
            owner.enabled.onNext(Boolean.FALSE);
            owner.emitNotLoggedIn();
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
