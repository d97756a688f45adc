/*
 * An RxJava Function that turns an incoming Integer into a Completable. It maps the repository's
 * RemoConRepository credentials through DeleteAiTrainingRequestMapper with that Integer,
 * trainingId and stMode, then passes the result to DeleteAiTrainingCall.
 */
package app.ai;

import app.remote.DeleteAiTrainingCall;
import app.remote.DeleteAiTrainingRequestMapper;
import app.remote.RemoConRepository;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AiSettingsFetchStep<T, R> implements Function {
    public final AiSettingsRepository repository;
    public final int trainingId;
    public final String stMode;

    public AiSettingsFetchStep(AiSettingsRepository repository, int trainingId,
            String stMode) {
        this.repository = repository;
        this.trainingId = trainingId;
        this.stMode = stMode;
    }

    @Override
    public final Object apply(Object o) {
        // A null element passes the cast but fails the not-null check, and any non-Integer fails
        // the cast with ClassCastException.
        Integer integer = (Integer) o;
        Intrinsics.checkNotNullParameter(integer, "it");
        RemoConRepository apiService = this.repository.apiService;
        return apiService.authManager.credentials()
                .map(new DeleteAiTrainingRequestMapper<>(apiService, integer.intValue(),
                        this.trainingId, this.stMode))
                .flatMapCompletable(new DeleteAiTrainingCall<>(apiService));
    }
}
