package prediction;

import app.remote.RemoConRepository;

/**
 * Holds the API through which the electricity bill prediction (v2/prediction) is requested.
 */
public final class PredictionService {
    public final RemoConRepository api;

    public PredictionService(RemoConRepository api) {
        this.api = api;
    }
}
