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
}
