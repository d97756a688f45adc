package ai;

import app.ai.AiSettingsFetchWithSwitchStep;
import app.ai.AiSettingsRepository;

import io.reactivex.functions.Function;

/**
 * Turns AI control of the place's aircon on or off for stMode (v2/update/ai-controlled). The
 * incoming value is the settings version that the update names.
 */
public final class StartAiFunction<T, R> implements Function {
    public final AiSettingsRepository repository;
    public final int placeId;
    public final boolean enable;
    public final String stMode;

    public StartAiFunction(AiSettingsRepository repository, int placeId, boolean enable, String stMode) {
        this.repository = repository;
        this.placeId = placeId;
        this.enable = enable;
        this.stMode = stMode;
    }

    @Override
    public Object apply(Object version) {
        return new AiSettingsFetchWithSwitchStep<>(repository, placeId, enable, stMode).apply(version);
    }
}
