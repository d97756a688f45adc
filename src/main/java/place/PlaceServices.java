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


}
