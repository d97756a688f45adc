package app.ha;

import app.remote.UpdateSignalCompletable;
import app.remote.UpdateSignalRequestFactory;
import io.reactivex.functions.Function;
import jp.co.norrinex.remotecontroller.model.DeviceID;

/**
 * Sends a learned IR code to the API (api/v2/update/learning-ir) under the data version it is
 * applied to; the result is only completion or an error.
 */
public final class LearningRequest<T, R> implements Function {
    public final HaProvider service;
    public final int placeId;
    public final DeviceID deviceId;
    public final int keyId;
    public final String irData;

    public LearningRequest(HaProvider service, int placeId, DeviceID deviceId, int keyId, String irData) {
        this.service = service;
        this.placeId = placeId;
        this.deviceId = deviceId;
        this.keyId = keyId;
        this.irData = irData;
    }

    @Override
    public Object apply(Object obj) {
        int version = (Integer) obj;
        return service.repository.authManager.credentials()
                .map(new UpdateSignalRequestFactory<>(service.repository, version, placeId, deviceId, keyId, irData))
                .flatMapCompletable(new UpdateSignalCompletable<>(service.repository));
    }
}
