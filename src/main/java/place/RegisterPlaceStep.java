/*
 * First step of place registration: it receives the integer emitted by the settings version
 * stream, held here as placeId. It authorizes, builds a register-place request from that integer
 * and the place info, and sends it as an update call.
 */
package place;

import io.reactivex.functions.Function;

import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;

import app.remote.RegisterPlaceRequestMapper;
import app.remote.RemoConRepository;
import app.remote.UpdatePlaceCall;

public final class RegisterPlaceStep<T, R> implements Function {
    public final PlaceServices owner;
    public final RegisterPlaceRequest.PlaceInfo placeInfo;

    @Override
    public Object apply(Object o) {
        // Unboxing throws NullPointerException on a null input and ClassCastException on a
        // non-Integer one.
        int placeId = (Integer) o;
        RemoConRepository apiService = owner.apiService;
        RegisterPlaceRequest.PlaceInfo info = placeInfo;
        io.reactivex.Completable completable = apiService.authManager.authorize().map(new RegisterPlaceRequestMapper(apiService, placeId, info)).flatMapCompletable(new UpdatePlaceCall(apiService));
        return completable;
    }

    public RegisterPlaceStep(PlaceServices owner, RegisterPlaceRequest.PlaceInfo placeInfo) {
        this.owner = owner;
        this.placeInfo = placeInfo;
    }
}
