/*
 * Gets one place's air condition as a Single: the current credentials are turned into a request
 * pair for the place, and that pair is then sent.
 */
package aircondition;

import app.remote.RemoConRepository;

import io.reactivex.Single;

import jp.co.norrinex.remotecontroller.model.AirCondition;

/**
 * Fetches the room temperature and humidity that the place's extender measures (v2/air-condition).
 */
public final class AirConditionService {
    public final RemoConRepository apiService;

    public AirConditionService(RemoConRepository apiService) {
        this.apiService = apiService;
    }

    public final Single<AirCondition> fetchAirCondition(int placeId) {
        // AirConditionMapper builds the header and request for placeId from each credentials
        // value. The app.remote AirConditionCall then sends that pair, so no request goes out
        // before the credentials arrive.
        return apiService.authManager.credentials()
                .map(new AirConditionMapper<>(this, placeId))
                .flatMap(new app.remote.AirConditionCall<>(apiService));
    }
}
