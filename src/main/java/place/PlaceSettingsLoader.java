/*
 * Maps a place status to a Completable that deletes that place on the server. With no selection it
 * completes at once. With a selection it authorizes, builds a delete request for the selected
 * place ID and runs the delete call.
 */
package place;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import app.remote.DeletePlaceCall;
import app.remote.DeletePlaceRequestMapper;
import app.remote.RemoConRepository;

public final class PlaceSettingsLoader<T, R> implements Function {
    public final PlaceActionDeps owner;

    public PlaceSettingsLoader(PlaceActionDeps owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        PlaceStatus it = (PlaceStatus) o;
        io.reactivex.Completable completable;
        if (it instanceof PlaceStatus.NoSelection) {

            completable = io.reactivex.Completable.complete();


        } else {
            // PlaceStatus has just two subclasses, Selection and NoSelection, so this throw is
            // reached only for an unexpected subtype and fails fast instead of returning nothing.
            if (!(it instanceof PlaceStatus.Selection)) {
                throw new NoWhenBranchMatchedException();
            }

            RemoConRepository apiService = owner.apiService;
            int placeId = ((PlaceStatus.Selection) it).place.getPlaceId();

            completable = apiService.authManager.authorize()
                    .map(new DeletePlaceRequestMapper(apiService, placeId))
                    .flatMapCompletable(new DeletePlaceCall(apiService));

        }
        return completable;
    }
}
