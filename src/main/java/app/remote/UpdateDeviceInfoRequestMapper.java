/*
 * Produces the header and UpdateDeviceInfoRequest pair that UpdateDeviceInfoCall sends. It
 * combines the current access token with a version, place, device and update method fixed in the
 * constructor.
 */
package app.remote;

import kotlin.Pair;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.UpdateDeviceInfoRequest;
import jp.co.norrinex.remotecontroller.model.Device;
import jp.co.norrinex.remotecontroller.model.UpdateDeviceMethod;

import kotlin.jvm.internal.Intrinsics;

import com.auth0.android.result.Credentials;

public final class UpdateDeviceInfoRequestMapper<T, R> implements Function {
    public final RemoConRepository repository;
    public final int version;
    public final int placeId;

    public final Device device;

    /**
     * Only the value returned by getId reaches the request.
     */
    public final UpdateDeviceMethod updateMethod;

    public UpdateDeviceInfoRequestMapper(RemoConRepository repository, int version, int placeId, Device device, UpdateDeviceMethod updateMethod) {
        this.repository = repository;
        this.version = version;
        this.placeId = placeId;
        this.device = device;
        this.updateMethod = updateMethod;
    }

    @Override
    public Object apply(Object obj) {
        Credentials credentials = (Credentials) obj;
        Intrinsics.checkNotNullParameter(credentials, "it");
        String header = RemoConRepository.authorizationHeader(this.repository, credentials.getAccessToken());
        // The CName is read from the repository's auth manager on each apply. The device model is
        // passed as given, and the method id is the last argument.
        UpdateDeviceInfoRequest request = new UpdateDeviceInfoRequest(this.repository.authManager.getCName(), this.version, this.placeId, this.device, this.updateMethod.getId());
        return new Pair(header, request);
    }
}
