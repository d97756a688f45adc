package place;

import app.remote.RemoConRepository;

import settings.AppSettings;

/**
 * Holds the place manager, API service and settings repository used by place actions.
 */

public final class PlaceActionDeps {
    public final PlaceManager placeManager;

    public final RemoConRepository apiService;

    public final AppSettings settingsRepository;

    /**
     * Stores the three dependencies as given; none is checked for null, so a null fails only when
     * used.
     */
    public PlaceActionDeps(PlaceManager placeManager, RemoConRepository apiService, AppSettings settingsRepository) {
        this.placeManager = placeManager;
        this.apiService = apiService;
        this.settingsRepository = settingsRepository;

    }

}
