package login;

import adapter.ResponseCheckerKt;
import app.remote.GenericRequestBuilder;
import app.remote.GetUniqueKeyResponseExtractor;
import app.remote.RemoConRepository;
import app.remote.TcidLoginCall;
import auth.AuthManager;
import auth.AuthState;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;

import java.util.concurrent.Callable;

/**
 * Logs in to the API with the stored credentials of the sign-in service: the unique key is issued
 * when there is none yet (v1/unique-key), the sign-in is recorded for it (v1/update/tcid-login) and
 * the settings are fetched (v3/settings). Then the state is KeyIssued.
 */
public final class LoginService {
    public final RemoConRepository apiService;
    public final AuthManager authManager;
    public final AppSettings settingsRepository;

    public LoginService(RemoConRepository apiService, AuthManager authManager, AppSettings settingsRepository) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.apiService = apiService;
        this.authManager = authManager;
        this.settingsRepository = settingsRepository;
    }

    /** Asks the API for a unique key (and keeps it) unless one is kept already. */
    public final Completable issueUniqueKey() {
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public CompletableSource call() {
                if (authManager.getUniqueKey().length() > 0) {
                    return Completable.complete();
                }
                return ResponseCheckerKt.checkError$default(apiService.api.uniqueKey(), null, 1).singleOrError()
                        .map(GetUniqueKeyResponseExtractor.INSTANCE)
                        .doOnSuccess(new Consumer<Object>() {
                            @Override
                            public void accept(Object key) {
                                authManager.setUniqueKey((String) key);
                            }
                        })
                        .ignoreElement();
            }
        });
    }

    public final Completable login() {
        return issueUniqueKey()
                .andThen(authManager.credentials())
                .map(new GenericRequestBuilder<>(apiService))
                .flatMapCompletable(new TcidLoginCall<>(apiService))
                .andThen(settingsRepository.fetchSettings())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        authManager.state = AuthState.KeyIssued.INSTANCE;
                    }
                });
    }
}
