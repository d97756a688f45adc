package aircondition;

import java.util.concurrent.Callable;

/**
 * Defers the air condition request for one place until it is subscribed.
 */
public final class AirConditionCall<T> implements Callable {
    public final AirConditionService service;
    public final int placeId;

    public AirConditionCall(AirConditionService service, int placeId) {
        this.service = service;
        this.placeId = placeId;
    }

    @Override
    public Object call() {
        return service.fetchAirCondition(placeId);
    }
}
