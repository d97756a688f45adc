package data.auth;

import app.remote.RemoConRepository;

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
}
