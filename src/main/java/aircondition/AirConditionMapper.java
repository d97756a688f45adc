package aircondition;

import app.remote.AirConditionRequestFactory;

import io.reactivex.functions.Function;

/**
 * Maps the credentials to the header and AirConditionRequest pair for the place.
 */
public final class AirConditionMapper<T, R> implements Function {
    public final AirConditionService service;
    public final int placeId;

    public AirConditionMapper(AirConditionService service, int placeId) {
        this.service = service;
        this.placeId = placeId;
    }

    @Override
    public Object apply(Object credentials) {
        return new AirConditionRequestFactory<>(service.apiService, placeId).apply(credentials);
    }
}
