package place;

import app.remote.RemoConRepository;

/**
 * Holds the repository in a final field as given; null is not rejected here, so a missing
 * repository fails only when used.
 */
public final class ApiServiceHolder {
    public final RemoConRepository apiService;

    public ApiServiceHolder(RemoConRepository apiService) {
        this.apiService = apiService;
    }

    /** Deletes the status that the server keeps for the accessory (before it is registered anew). */
    public final io.reactivex.Completable deleteAccessoryStatus(String accessoryId) {
        return apiService.authManager.credentials()
                .map(new app.remote.DeleteAccessoryStatusRequestMapper<>(apiService, accessoryId))
                .flatMapCompletable(new app.remote.DeleteAccessoryStatusCall<>(apiService));
    }
}
