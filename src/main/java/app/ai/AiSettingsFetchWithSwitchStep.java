/*
 * Maps each incoming Integer to a Completable built from the repository's RemoConRepository.
 * credentials() is called at once, while UpdateAiControlledRequestMapper (given the Integer,
 * deviceType, enabled and stMode) and UpdateAiControlledCall run only when that Completable is
 * subscribed.
 */
package app.ai;

import app.remote.RemoConRepository;
import app.remote.UpdateAiControlledCall;
import app.remote.UpdateAiControlledRequestMapper;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AiSettingsFetchWithSwitchStep<T, R> implements Function {
    public final AiSettingsRepository repository;
    public final int deviceType;
    public final boolean enabled;
    public final String stMode;

    public AiSettingsFetchWithSwitchStep(AiSettingsRepository repository,
            int deviceType, boolean enabled, String stMode) {
        this.repository = repository;
        this.deviceType = deviceType;
        this.enabled = enabled;
        this.stMode = stMode;
    }

    @Override
    public final Object apply(Object o) {
        Integer integer = (Integer) o;
        // Rejects a null element, then unboxes the Integer and passes it first, ahead of the
        // fields set in the constructor.
        Intrinsics.checkNotNullParameter(integer, "it");
        RemoConRepository apiService = this.repository.apiService;
        return apiService.authManager.credentials()
                .map(new UpdateAiControlledRequestMapper<>(apiService, integer.intValue(),
                        this.deviceType, this.enabled, this.stMode))
                .flatMapCompletable(new UpdateAiControlledCall<>(apiService));
    }
}
