/*
 * Returns a LearningService built from the RemoConRepository and AppSettings resolved in the Koin
 * scope. KeyCodeViewModelFactory asks the scope for a LearningService.
 */
package app.di;

import app.remote.RemoConRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import learning.LearningService;

import settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class RemoConSettingsProviderFactory extends Lambda implements Function2 {
    public static final RemoConSettingsProviderFactory instance = new RemoConSettingsProviderFactory();

    public RemoConSettingsProviderFactory() {
        super(2);
    }

    public final LearningService invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // RemoConRepository is fetched before AppSettings, matching the LearningService
        // constructor's parameter order. A failure in the first lookup skips the second.
        return new LearningService((RemoConRepository) single.get(Reflection.getOrCreateKotlinClass(RemoConRepository.class), null, null), (AppSettings) single.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    @Override // ib.p_2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }
}
