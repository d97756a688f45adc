package ai;

import app.ai.AiSettingsFetchWithToggleStep;
import app.ai.AiSettingsRepository;

import io.reactivex.functions.Function;

/**
 * Starts (enable true) or stops the AI training of the place's aircon for stMode
 * (v2/update/ai-training). The incoming value is the settings version that the update names.
 */
public final class StopAiFunction<T, R> implements Function {
    public final AiSettingsRepository repository;
    public final int placeId;
    public final boolean enable;
    public final String stMode;

    public StopAiFunction(AiSettingsRepository repository, int placeId, boolean enable, String stMode) {
        this.repository = repository;
        this.placeId = placeId;
        this.enable = enable;
        this.stMode = stMode;
    }

    @Override
    public Object apply(Object version) {
        return new AiSettingsFetchWithToggleStep<>(repository, placeId, enable, stMode).apply(version);
    }
}
