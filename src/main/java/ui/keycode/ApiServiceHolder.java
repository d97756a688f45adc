/*
 * Holds one RemoConRepository and rejects null at construction through Kotlin's parameter check.
 */
package ui.keycode;

import app.remote.RemoConRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder {
    public final RemoConRepository apiService;

    public ApiServiceHolder(RemoConRepository apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }
}
