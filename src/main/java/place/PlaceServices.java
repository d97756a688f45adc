package place;

import android.content.Context;

import jp.co.norrinex.remotecontroller.R;

import app.remote.RemoConRepository;

import settings.AppSettings;

/**
 * Holds the actions and data in the context of place settings.
 */

public final class PlaceServices {
    public final AppSettings settingsRepository;

    public final PlaceManager placeManager;

    public final String defaultPlaceName;

    public final RemoConRepository apiService;

    public PlaceServices(Context context, AppSettings settingsRepository, PlaceManager placeManager, RemoConRepository apiService) {
        this.settingsRepository = settingsRepository;
        this.placeManager = placeManager;
        this.apiService = apiService;

        // The default name is read once at construction, so a later locale change is not reflected
        // in it.
        String defaultName = context.getString(R.string.e01_13_place_default_value);
        this.defaultPlaceName = defaultName;

    }



    /**
     * Registers a new place (v2/update/place) with the current data version, fetches the settings
     * again and selects the place that now carries the accessory ID and the name.
     */
    public final io.reactivex.Completable registerPlace(jp.co.norrinex.remotecontroller.api.request.RegisterPlaceRequest.PlaceInfo placeInfo) {
        return settingsRepository.version.firstOrError()
                .flatMapCompletable(new RegisterPlaceStep<>(this, placeInfo))
                .andThen(settingsRepository.fetchSettings())
                .andThen(settingsRepository.places.firstOrError())
                .flatMapCompletable(new RegisterPlaceMapper<>(this, placeInfo));
    }
}
