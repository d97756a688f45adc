/*
 * Last step of place registration: it receives the refreshed place list and returns a Completable
 * that runs a DefaultPlaceSelector over that list.
 */
package place;

import io.reactivex.functions.Function;

import java.util.List;

import jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest;

public final class RegisterPlaceMapper<T, R> implements Function {
    public final PlaceServices owner;
    public final RegisterPlaceRequest.PlaceInfo placeInfo;

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        DefaultPlaceSelector selector = new DefaultPlaceSelector(this, list);
        // Wrapping the selector as an action defers the selection until the Completable is
        // subscribed.
        return new io.reactivex.internal.operators.completable.CompletableFromAction(selector);
    }

    public RegisterPlaceMapper(PlaceServices owner, RegisterPlaceRequest.PlaceInfo placeInfo) {
        this.owner = owner;
        this.placeInfo = placeInfo;
    }
}
