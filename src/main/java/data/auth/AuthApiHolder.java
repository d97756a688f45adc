package data.auth;

import app.remote.GenericRequestMapper;
import app.remote.RemoConRepository;
import app.remote.TcidStatusFetcher;

import com.auth0.android.result.Credentials;

import io.reactivex.Single;

import jp.co.norrinex.remotecontroller.api.response.RemoConResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AuthApiHolder {
    private final RemoConRepository apiService;

    /**
     * A null service is rejected at construction.
     */
    public AuthApiHolder(RemoConRepository apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * v1/tcid-status with the given credentials (just signed in, not stored yet): whether this
     * account of the sign-in service is already used with the app.
     */
    @SuppressWarnings("unchecked")
    public final Single<RemoConResponse.TcidStatusResponse> tcidStatus(Credentials credentials) {
        return Single.just(credentials).map(new GenericRequestMapper<>(apiService)).flatMap(new TcidStatusFetcher<>(apiService));
    }
}
