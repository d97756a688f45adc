/*
 * Holds the remote service and app settings and builds the chain that reads AI settings.
 * Credentials are mapped into a request by AiSettingsRequestMapper, sent through AiSettingsCall
 * with flatMap, and the response is turned into AiSettings by AiSettingsMapper. The step classes
 * in this package read the public apiService field to build their own chains the same way.
 */
package app.ai;

import app.remote.AiSettingsCall;
import app.remote.AiSettingsRequestMapper;
import app.remote.RemoConRepository;

import jp.co.norrinex.remotecontroller.model.AiSettings;

import place.PlaceManager;

import settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class AiSettingsRepository {
    public final RemoConRepository apiService;
    public final AppSettings settingsRepository;

    public AiSettingsRepository(PlaceManager placeManager,
            RemoConRepository apiService, AppSettings settingsRepository) {

        Intrinsics.checkNotNullParameter(placeManager, "placeManager");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.apiService = apiService;
        this.settingsRepository = settingsRepository;
    }

    public Single<AiSettings>
    fetchAiSettings(int deviceType, String stMode) {
        Intrinsics.checkNotNullParameter(stMode, "stMode");
        RemoConRepository apiService = this.apiService;
        return apiService.authManager.credentials()
                .map(new AiSettingsRequestMapper<>(apiService, deviceType, stMode))
                .flatMap(new AiSettingsCall<>(apiService))
                .map(AiSettingsMapper.INSTANCE);
    }

    /** The AI settings of the place for stMode (v2/ai-settings). */
    public Single<AiSettings> fetchSettings(Integer placeId, String stMode) {
        // Unboxing throws NullPointerException when placeId is null, before any request is built.
        return fetchAiSettings(placeId.intValue(), stMode);
    }
}
